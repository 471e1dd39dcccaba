/*
 * Record with id, name and thumb, converted to JSON by Moshi and stored by ObjectBox under vId.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonClass(generateAdapter = true)
@Entity
data class TeamUpTopBean(
    @Id var vId: Long = 0,
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
)
