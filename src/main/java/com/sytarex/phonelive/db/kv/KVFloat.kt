/*
 * Stores one Float value under a key and user ID; an id of 0 means the row is not yet saved.
 */
package com.sytarex.phonelive.db.kv

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class KVFloat(
    @field:Id var id: Long = 0,
    var key: String = "",
    var value: Float = 0f,
    var userID: String = ""
) {
}
