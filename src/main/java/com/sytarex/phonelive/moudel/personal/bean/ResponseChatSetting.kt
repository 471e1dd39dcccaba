/*
 * Holds one chat partner's settings with every flag kept as a string. The helpers turn the block
 * and follow flags into booleans by testing for exactly "1", so any other value reads as false.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChatSetting(

    val avatar_small: String,
    val is_active_black: String,
    val is_black: String,
    val is_black_id: String,
    val is_mutual_black: String,
    val is_passive_black: String,
    val nickname: String,
    val remark: String,
    val touid: String,


    var is_active_follow: String,
    val is_passive_follow: String,
    val is_mutual_follow: String,
) {

    fun otherBlackMe(): Boolean {
        return is_passive_black == "1"
    }

    fun blackOther(): Boolean {
        return is_active_black == "1"
    }

    /**
     * is_active_follow is the only mutable flag, so this result tracks any later assignment
     * without re-parsing.
     */
    fun activeFollow(): Boolean {
        return is_active_follow == "1"
    }

    fun passiveFollow(): Boolean {
        return is_passive_follow == "1"
    }

    fun mutualFollow(): Boolean {
        return is_mutual_follow == "1"
    }
}
