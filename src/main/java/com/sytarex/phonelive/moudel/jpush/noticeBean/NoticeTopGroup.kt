/*
 * Holds one entry of a push notification group, parsed by a Moshi-generated adapter. Property
 * names match the JSON keys, and any missing key keeps the default shown here.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeTopGroup(
    var avatar_small: String = "",
    var create_time: Long = 0,
    var gender: Int = 0,
    var age: Int = 0,
    var id: Int = 0,
    var match_type: String = "",
    var nickname: String = "",
    var rank_id: String = "",
    var sex_id: String = "0",
    var skill_id: String = "0",
    var skill_name: String = "",
    var skill_rank: String = "",
    var skill_thumb: String = "",
    var time_value: String = "",
    var uid: String = "",
)
