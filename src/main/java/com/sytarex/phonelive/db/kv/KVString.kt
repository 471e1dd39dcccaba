/*
 * Stores one String value under a key and user ID as an ObjectBox row.
 */
package com.sytarex.phonelive.db.kv

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class KVString(
    @field:Id var id: Long = 0,
    var key: String = "",
    var value: String = "",
    var userID: String = ""
)
