/*
 * A user profile record that ObjectBox persists and Moshi serializes through a generated adapter.
 * Its fields hold raw values, either server-style codes or free text. getUserInfoByType turns a
 * field key into a pair: whether the value is filled in, and the text to display, or a prompt when
 * the value is empty. completeInfo combines three of those flags. The reverse functions map
 * display labels back to codes, and the convert functions turn the dot-separated personality
 * strings into JSON arrays.
 */
package com.sytarex.phonelive.db

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

import json.JsonHelper

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import com.blankj.utilcode.util.TimeUtils as DateUtils

@Entity
@JsonClass(generateAdapter = true)
class UserEntity(@Id var id: Long = 0) {
    var uid: String = ""
    var token: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var avatar_small: String = "" //头像小图
    /**
     * Stored in seconds, not milliseconds: the default date is parsed in the device time zone and
     * then divided by 1000. getUserInfoByType multiplies it back by 1000 before formatting.
     */
    var birth_date: Long = DateUtils.string2Millis("2000-01-01","yyyy-MM-dd")/1000
    var gender: Int = 0 //0=保密 1=男 2=女
    var height: Int = 175 //身高
    var weight: Int = 55
    var signature: String = ""  //个性签名
    var personality_iam: String = ""  //我是一个
    var personality_like: String = ""  //喜欢和这样的人聊天
    var personality_refuse: String = ""  //拒绝这样的人聊天
    var interest_attitude: String = ""  //兴趣态度
    var gender_orientation: String = "" //性取向
    var social_orientation: String = "" //在社交上是怎么看待自己的
    var combat_experience: String = "" //圈内实战经验：1=偶尔，2=经常，3=不多
    var join_circle_duration: String = "" //入圈多久了：1=1年，2=5-10年，3=10年以上
    var youth_mode: String = ""
    var address_city: String = ""

    var joinTrade: String = ""

    var real: Int = 0 //是否已实名认证

    var status: Int = 0

    var check_recharge: Int = 0
    /**
     * 是否完整信息
     */
    val completeInfo: Boolean
        get() {
            // True only when all three flags are true. For example, a combat_experience of "0" or
            // "" maps to empty text, so its flag is false and completeInfo is false.
            val signature = getUserInfoByType("signature").first
            val combat = getUserInfoByType("combat_experience").first
            val join_circle = getUserInfoByType("join_circle_duration").first
            return signature && combat && join_circle
        }

    val desc: String
        get() = if ((signature.isEmpty())) "还没有更新简介~" else signature

    val genderString: String
        get() = when (gender) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }

    var guild: String = "" //所属公会名字

    var guild_id: String = "" //所属公会id

    var createTimeGuild: Long = 0

    /**
     * 根据某一字段获取展示信息
     */
    fun getUserInfoByType(infoType: String): Pair<Boolean, String> {
        // Keys must match these exact strings, so "personality_tag" reads personality_iam. Any
        // other key returns (false, ""). For example, height 175 returns (true, "175cm").
        when (infoType) {
            "gender" -> return Pair(true, genderString)
            "nick_name" -> return Pair(true, nickname)
            "height" -> return Pair(true, height.toString() + "cm")
            "weight" -> return Pair(true, weight.toString() + "kg")
            "signature" -> return if (signature.isEmpty()) Pair(false, "这家伙很懒，什么也没留下") else Pair(true, signature)
            "personality_tag" -> return if (personality_iam.isEmpty()) Pair(false, "描述下自己的性格") else Pair(true, personality_iam)
            "gender_orientation" -> return if (gender_orientation.isEmpty()) Pair(false, "点击选择") else Pair(true, gender_orientation)
            "interest_attitude" -> return if (interest_attitude.isEmpty()) Pair(false, "点击选择") else Pair(true, interest_attitude)
            "social_orientation" -> return if (social_orientation.isEmpty()) Pair(false, "点击选择") else Pair(true, social_orientation)
            "combat_experience" -> return if (combatExperienceString.isEmpty()) Pair(false, "圈内实战经验") else Pair(true, combatExperienceString)
            "join_circle_duration" -> return if (joinCircleDurationString.isEmpty()) Pair(false, "入圈多久了") else Pair(true, joinCircleDurationString)
            "birth_date" ->
                return Pair(
                        true,
                        DateUtils.millis2String(birth_date * 1000, "yyyy-MM-dd")
                )
            else -> return Pair(false, "")
        }
    }

    /**
     * Codes "1" to "3" map to labels, and "0" maps to empty so the value counts as unfilled. Any
     * other value, including a label that is already stored, passes through unchanged.
     */
    private val combatExperienceString: String get() = when (combat_experience) {
        "0" -> ""
        "1" -> "偶尔"
        "2" -> "经常"
        "3" -> "不多"
        else -> combat_experience
    }

    /**
     * Uses the same scheme as combatExperienceString: "0" becomes empty, "1" to "3" become labels,
     * and anything else is returned as is.
     */
    private val joinCircleDurationString: String get() = when (join_circle_duration) {
        "0" -> ""
        "1" -> "1年"
        "2" -> "5-10年"
        "3" -> "10年以上"
        else -> join_circle_duration
    }


    /**
     * Inverse of combatExperienceString: a label such as "经常" gives "2". Any other value,
     * including an empty string, gives "0".
     */
    fun reverseCombatExperience(): String = when (combat_experience) {
        "偶尔" -> "1"
        "经常" -> "2"
        "不多" -> "3"
        else -> "0"
    }

    /**
     * Inverse of joinCircleDurationString: "5-10年" gives "2", and any non-label value gives "0".
     */
    fun reverseJoinCircleDuration(): String = when (join_circle_duration) {
        "1年" -> "1"
        "5-10年" -> "2"
        "10年以上" -> "3"
        else -> "0"
    }

    fun convertPersonalityIamToJson(): String {
        // Splits on the middle dot, so "a·b" becomes ["a","b"]. An empty field still yields one
        // empty element and serializes as [""].
        val forEntry = personality_iam.split("·").asIterable().toList()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return JsonHelper.moshi().adapter<List<String>>(type).toJson(forEntry)
    }

    fun convertPersonalityLikeToJson(): String {
        // Same split and serialization as convertPersonalityIamToJson, applied to
        // personality_like.
        val forEntry = personality_like.split("·").asIterable().toList()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return JsonHelper.moshi().adapter<List<String>>(type).toJson(forEntry)
    }

    fun convertPersonalityRefuseToJson(): String {
        // Same split and serialization, applied to personality_refuse.
        val forEntry = personality_refuse.split("·").asIterable().toList()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return JsonHelper.moshi().adapter<List<String>>(type).toJson(forEntry)

    }

}
