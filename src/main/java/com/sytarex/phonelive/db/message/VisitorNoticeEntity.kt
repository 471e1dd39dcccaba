/*
 * Notice record stored by ObjectBox and serialized by Moshi; only vId is a constructor parameter,
 * and every other field starts at zero, an empty string or false.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity

@Entity
@JsonClass(generateAdapter = true)
class VisitorNoticeEntity(var vId: Long = 0) {

    var id: Long = 0
    var uid: Long = 0
    var method: String = ""
    var type: Int = 0
    var count: Int = 0
    var opposite_uid: Long = 0
    var nickname: String = ""
    var avatar_small: String = ""
    var signature: String = ""
    var isRead: Boolean = false
    var time: Long = 0
}
