package com.sytarex.phonelive.moudel.personal.bean

import app.res.ColorRes
import app.res.DrawableRes2
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, so any field missing from the response keeps its default here.
 * Counts such as fans_count arrive as strings, and photo and the skill fields are var so they can
 * be replaced after parsing.
 */
@JsonClass(generateAdapter = true)
data class PersonalInfo(
    val address_city: String = "",
    val age: Int = 0,
    val avatar_small: String = "",
    val combat_experience: String = "",
    val fans_count: String = "0",
    val follow_count: String = "0",
    val gender: Int = 0,
    val gender_orientation: String = "",
    val height: String = "",
    val interest_attitude: String = "",
    val nickname: String = "",
    val online_time: Long = 0,
    val personality_iam: String = "",
    val personality_like: String = "", //爱
    val personality_refuse: String = "", //拒绝
    var photo: MutableList<PhotoBean> = mutableListOf(),
    val signature: String = "",
    val social_orientation: String = "",
    val visitor_count: String = "0",
    val weight: String = "",
    val like_count: Int = 0,

    val friends_count: String = "0", //朋友数

    val wallet: Wallet = Wallet(),

    val like_status:Int = 0,
    val is_real: Int = 0, //1实名，0非
    val constellation: String = "", //星座
    val youth_mode: Int = 0, //青少年模式 1开启 0关闭

    val is_skill: Int = 0,
    val is_skill_data: String = "",
    val skill_us_id: String = "",
    var skill_thumb: String = "", //封面
    var skill_name: String = "", //游戏名
    var skill_rank: String = "", //段位
    var skill_star: String = "",
    var skill_server_number: String = "", //服务编号
    var skill_price: String = "", //价格
    var skill_method: String = "", //游戏方式
    var skill_total: String = "", //价格+方式
    var skill_thumb_list: String = "", //封面list
    var two_one_type : String = "0",
    var is_guild : String = "",
    var is_join : String = "",
    var guild_id : String = ""

    ){

    // Only gender 2 picks the female colour; every other value, including the default 0, falls
    // back to the male colour.
    val ageTextColor
        get() = if (gender == 2) ColorRes.ageTextFemale else ColorRes.ageTextMale

    // Uses the same gender rule as ageTextColor, so the icon and the colour always agree.
    val genderIcon
        get() = if (gender == 2) DrawableRes2.genderFemale else DrawableRes2.genderMale

    fun desc(): String {
        // Codes "1" to "3" each append a fixed frequency word, and any other code, including an
        // empty one, leaves it off. For example, age 25, height "170", weight "60" and code "2"
        // give "25·170cm·60kg·经常".
        return when (combat_experience) {
            "1" -> {
                age.toString() + "·" + height + "cm·" + weight + "kg·" + "偶尔"
            }
            "2" -> {
                age.toString() + "·" + height + "cm·" + weight + "kg·" + "经常"
            }
            "3" -> {
                age.toString() + "·" + height + "cm·" + weight + "kg·" + "不多"
            }
            else -> {
                age.toString() + "·" + height + "cm·" + weight + "kg"
            }
        }

    }

    fun heightAndWeight(): String {
        // Unlike desc, height gets no "cm" suffix, so "170" and "60" give "170·60kg".
        return height + "·" + weight + "kg"
    }

    // Only like_status 1 counts as liked.
    val isLike: Boolean get() = like_status == 1

    // Only is_real 1 counts as verified; 0 and any other value read as false.
    val isReal: Boolean get() = is_real == 1
}
