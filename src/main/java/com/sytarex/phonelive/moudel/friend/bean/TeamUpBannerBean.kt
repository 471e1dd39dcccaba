/*
 * Banner record of two numeric ids plus title, img and link strings, persisted by ObjectBox.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity

@Entity
@JsonClass(generateAdapter = true)
data class TeamUpBannerBean(
    var bId: Long = 0,
    var id: Int = 0,
    var title: String = "",
    var img: String = "",
    var link: String = ""
)
