/*
 * Holds one member's profile and income fields, read from JSON through Moshi.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so absent keys become empty strings or zero.
 */
@JsonClass(generateAdapter = true)
data class MemberInfo(
    var id: String = "",
    var uid: String = "",
    var nickname: String = "",
    var avatar_small: String = "",
    var gender: String = "",
    var age: String = "",
    var status: String = "",
    var type: String = "",
    var guild_total_income: String = "",
    var update_time: Long = 0L,
    var number_times: Int = 0,
)
