/*
 * A stored system message that Moshi also binds to JSON; the ObjectBox key is id, while sId is the
 * only constructor parameter.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
class SystemMessageEntity(var sId: Long = 0) {
    @Id
    var id: Long = 0
    var method: String = ""
    var content: String = ""
    var create_time = 0L
    var isRead = false
}
