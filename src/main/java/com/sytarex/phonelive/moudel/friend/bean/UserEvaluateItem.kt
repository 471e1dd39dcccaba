/*
 * Record of one user evaluation: star as a string, time, nickname, label, avatar and text,
 * converted by Moshi.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEvaluateItem(
    var uid: Int = 0,
    var star:String = "0",
    var create_time:Long = 0,
    var nickname:String = "",
    var label:String = "",
    var avatar_small:String = "",
    var content: String = "",
)
