/*
 * Holds a friend's profile as decoded by a Moshi-generated adapter, with a Kotlin default for
 * every property, and turns its coded fields into display text and flags. The desc methods join
 * height and weight, plus age in desc, with a middle dot. They add a label only for the known
 * combat_experience codes.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.utils.getLastTime
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FriendUserInfo(

        val address_city: String = "",
        val age: Int = 0,
        val avatar_small: String = "",
        val combat_experience: String = "",
        val gender: String = "",
        val height: Int = 0,
        val is_vip: Int = 0,
        val nickname: String = "",
        val online_time: Long = 0L,
        val personality_iam: String = "",
        val weight: Int = 0,
        val is_real: Int = 0

) : Serializable {

        /**
         * For example, age 25, height 180, weight 70 and combat_experience "2" give
         * "25·180cm·70kg·经常". Any code other than "1" to "3", including the default "", leaves the
         * label off.
         */
        fun desc(): String {
                return when (combat_experience) {
                        "1" -> "$age·${height}cm·${weight}kg·偶尔"
                        "2" -> "$age·${height}cm·${weight}kg·经常"
                        "3" -> "$age·${height}cm·${weight}kg·不多"
                        else -> "$age·${height}cm·${weight}kg"
                }
        }
        /**
         * Follows the same rules as desc but leaves out age, so the same data gives
         * "180cm·70kg·经常".
         */
        fun desc1(): String {
                return when (combat_experience) {
                        "1" -> "${height}cm·${weight}kg·偶尔"
                        "2" -> "${height}cm·${weight}kg·经常"
                        "3" -> "${height}cm·${weight}kg·不多"
                        else -> "${height}cm·${weight}kg"
                }
        }

        /**
         * Only the exact string "1" counts as male, so the default "" gives false.
         */
        fun isMale(): Boolean {
                return gender == "1"
        }

        fun isReal(): Boolean {
                return is_real == 1
        }

        fun isVip(): Boolean {
                return is_vip == 1
        }

        /**
         * Passes online_time, which defaults to 0L, to the getLastTime extension from utils.
         */
        fun placeTime() = online_time.getLastTime()

}
