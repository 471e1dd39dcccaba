/*
 * Stores one Long per key and user ID; the defaults give it a no-argument constructor.
 */
package com.sytarex.phonelive.db.kv

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class KVLong(
    @field:Id var id: Long = 0,
    var key: String = "",
    var value: Long = 0L,
    var userID: String = ""
)
