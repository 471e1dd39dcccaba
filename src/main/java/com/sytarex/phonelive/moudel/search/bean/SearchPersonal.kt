/*
 * Search result entry for one user, decoded by a generated Moshi adapter, with helpers that format
 * profile and last-online text and read the VIP flag.
 */
package com.sytarex.phonelive.moudel.search.bean

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.utils.getLastTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPersonal(
    val age: Int,
    val avatar_small: String,
    val city: String,
    val combat_experience: String,
    val gender: Int,
    val height: Int,
    val is_vip: Int,
    val nickname: String,
    val online_time: Long,
    val personality_iam: String,
    val photo: List<PhotoBean>,
    val signature: String,
    val uid: Int,
    val weight: Int,

    ) {
    /**
     * Example: age 25, height 170 and weight 60 give "25·170cm·60kg". A combat_experience of "1",
     * "2" or "3" appends one of three fixed words, and any other value appends nothing.
     */
    fun getDesc(): String =
        when (this.combat_experience) {
            "1" ->  "${age}·${height}cm·${weight}kg·偶尔"
            "2" ->  "${age}·${height}cm·${weight}kg·经常"
            "3" ->  "${age}·${height}cm·${weight}kg·不多"
            else -> "${age}·${height}cm·${weight}kg"
        }

    /**
     * An empty city yields only the getLastTime text of online_time; otherwise the city is
     * prefixed with a · separator.
     */
    fun getLastOnline(): String{
        if (city.isEmpty()){
           return online_time.getLastTime()
        }else {
            return "${city}·${online_time.getLastTime()}"
        }
    }

    /**
     * Only is_vip equal to 1 counts as VIP; 0, 2 or any other value gives false.
     */
    fun isVip():Boolean= is_vip==1
}
