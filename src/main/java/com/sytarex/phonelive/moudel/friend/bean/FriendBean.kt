/*
 * A friend profile decoded by a Moshi generated adapter, plus helpers that format its fields into
 * display text and pick a colour. interest_attitude defaults to an empty string when the key is
 * absent.
 */
package com.sytarex.phonelive.moudel.friend.bean

import app.res.ColorRes
import com.sytarex.phonelive.utils.getLastTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendBean(
    val age: Int,
    val avatar_small: String,
    val city: String,
    val combat_experience: String,
    val gender: String,
    val height: Int,
    val is_vip: Int,
    val nickname: String,
    val online_time: Long,
    val personality_iam: String,
    val photo: MutableList<PhotoBean>,
    val signature: String,
    val uid: String,
    val weight: Int,
    val is_real: Int,
    val interest_attitude: String = ""
) {
    /**
     * Only gender "2" selects the alternate colour; any other value uses the default.
     */
    val ageTextColor get() = if (gender == "2") ColorRes.ageTextGender2 else ColorRes.ageTextDefault

    /**
     * Codes "1", "2" and "3" append a word after the body stats. Any other code leaves just the
     * stats; for example, age 25, height 170, weight 60 with code "9" gives "25·170cm·60kg".
     */
    fun desc() = when (combat_experience) {
        "1" -> {
            "$age·${height}cm·${weight}kg·偶尔"
        }
        "2" -> {
            "$age·${height}cm·${weight}kg·经常"
        }
        "3" -> {
            "$age·${height}cm·${weight}kg·不多"
        }
        else -> {
            "$age·${height}cm·${weight}kg"
        }
    }

    fun heightAndWeight() = "${height}cm·${weight}kg"

    /**
     * An empty city drops both the city and the "·" separator.
     */
    fun placeTime() = if (city.isEmpty()) online_time.getLastTime() else "${city}·${online_time.getLastTime()}"

    fun isReal() = is_real == 1

    fun isVip() = is_vip == 1
}
