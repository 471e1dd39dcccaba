/*
 * Stores one Boolean value under a key and user ID as an ObjectBox row.
 */
package com.sytarex.phonelive.db.kv

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@Keep
data class KVBoolean(
    @field:Id var id: Long = 0,
    var key: String = "",
    var value: Boolean = false,
    var userID: String = ""
)
