/*
 * A stored record of per-type message settings that Moshi also reads and writes as JSON; only id
 * passes through the constructor, and the rest are plain mutable fields.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
class MessageSettingEntity(@Id var id: Long = 0) {
    // Per-type message notification settings, all 1 by default.
    var msg_comment = 1
    var msg_like = 1
    var msg_news = 1
    var msg_system_news = 1
    var msg_follow = 1
    var msg_visitor = 1
    var msg_interact = 1
    var msg_order = 1
}
