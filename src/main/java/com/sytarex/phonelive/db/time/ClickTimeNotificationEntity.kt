/*
 * Entity that ObjectBox stores and Moshi serialises, holding one time value.
 */
package com.sytarex.phonelive.db.time

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity

@Entity
@JsonClass(generateAdapter = true)
class ClickTimeNotificationEntity(var eId: Long = 0) {
    var time: Long = 0
}
