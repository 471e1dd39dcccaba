/*
 * ObjectBox entity and Moshi model for a fan keyed by vId; isRead defaults false, so new fans
 * count unread.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
class FansEntity(
    @Id
    var vId: Long = 0L
) {
    var isRead: Boolean = false
    var uid: String = ""
    var nickname: String = ""
    var avatar_small: String = ""
    var signature: String = ""
}
