/*
 * Holds one skill record read from and written to JSON with Moshi. The two lists and the two
 * trailing integer flags have defaults, so JSON may omit them; every other property must be
 * present.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSkillInfo(
    var us_id: Int,
    var receive_number: Int,//代打
    var server_number: Int,//陪玩1对1
    var total_income: Int,
    var des: String,
    var play: String,
    var duration: String,
    var is_default: Int,
    var game_images: MutableList<SkillPictureList> = mutableListOf(),
    var list: MutableList<SkillAttributeList> = mutableListOf(),
    var level_name: LevelName,
    var two_one_type: Int = 0,//陪玩1对1  0价格 1积分豆
    var is_coupon: Int = 0//陪练开启闪兑卡 0关闭 1开启
)
