/*
 * Holds user, game and service price fields for Moshi. Every property has a default, so a key
 * absent from the JSON leaves an empty string, a zero or an empty list.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSureOrder(
    var uid: String = "",
    var avatar_small: String = "",
    var nickname: String = "",
    var game: String = "",
    var game_level: String = "",
    var game_style: String = "",
    var game_rank: String = "",
    var level_sort: Int = 0,
    var service_price: MutableList<priceBean> = mutableListOf(),
    var two_one_type: Int = 0,
    var is_coupon: Int = 0,
)
