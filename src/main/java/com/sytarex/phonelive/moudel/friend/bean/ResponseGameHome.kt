/*
 * Holds one user's profile record as Moshi decodes it from JSON, with relation flags kept as
 * "0"/"1" strings. activeFollow turns the follow flag into a Boolean.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter at compile time from these property names, so each name must match its
 * JSON key exactly, snake_case included.
 */
@JsonClass(generateAdapter = true)
class ResponseGameHome {
    var id = 0
    var uid = 0
    var skill_id = 0
    var price = 0
    var play: String = ""
    var online_status = 0
    var receive_number: String = ""
    var des: String = ""
    var nickname: String = ""
    var game_level: String = ""
    var game_positions: String = ""
    /**
     * Kept as a string; callers that need a number must parse it themselves.
     */
    var star: String = "0"
    var method: String = ""
    var user_evaluate: MutableList<UserEvaluateItem> = ArrayList()
    var server_number: String = ""
    var game_tags: String = ""
    var level_sort = 0
    var game_heroes: String = ""
    var avatar_small: String = ""
    var two_one_type = 0
    var age = 0
    var gender = 0
    var address_city: String = ""
    var duration = 0
    var game_rank: String = ""
    var game_style: String = ""
    var skill_name: String = ""
    var skill_thumb: String = ""
    var game_images: MutableList<PictureItem> = ArrayList()
    var is_follow: String = "0"
    //自己是否关注该用户
    var is_active_follow: String = "0"
    //自己是否被该用户关注
    var is_passive_follow: String = "0"
    var is_mutual_follow: String = "0"
    var createTime = 0
    var updateTime = 0

    //用户技能
    var list: MutableList<SkillItem> = ArrayList()
    var user_evaluate_count: String = "0"

    var is_black: String = "0"//是否该用户拉黑我
    var is_active_black: String = "0"//我是否拉黑了该用户
    var is_passive_black: String = "0"//该用户是否被我拉黑了

    /**
     * Only the exact string "1" gives true; "0", an empty string or "true" all give false.
     */
    fun activeFollow(): Boolean {
        return "1" == is_active_follow
    }
}
