/*
 * Holds one friend's profile fields for JSON binding and derives display values from them.
 */
package com.sytarex.phonelive.moudel.friend.bean

import app.res.ColorRes
import com.sytarex.phonelive.utils.getLastTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FriendBeans {
    var age: Int = 0
    var online_time = 0L
    /**
     * Has no default, so reading photo before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photo: List<PhotoBean>
    var uid: String = ""
    var nickname: String = ""
    var avatar_small: String = ""
    var personality_iam: String = ""
    var signature: String = ""
    var nickname_orig: String = ""
    var remark: String = ""
    var gender: String = ""
    var city: String = ""
    val ageTextColor: Int
        get() = if (gender == "2") ColorRes.ageColorAlt else ColorRes.ageColorDefault

    fun placeTime(): String {
        // An empty city yields only the time text; otherwise the city precedes it, joined by ·.
        return if (city.isEmpty()) online_time.getLastTime() else "$city·${online_time.getLastTime()}"
    }

}
