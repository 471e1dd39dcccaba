/*
 * One gift transaction record with sender and recipient ids, gift, count, prices, creation time
 * and user profile fields; every property has a default, so partial JSON still builds.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftRecord constructor(
    var id: Long = 0,
    var uid: Long = 0,
    var touid: Long = 0,
    var gift_id: Long = 0,
    var number: Long = 0,
    var one_price: String = "",
    var total: Long = 0,
    var create_time: Long = 0,
    var avatar_small: String = "",
    var nickname: String = "",
    var age: Int = 0,
    var gender: Int = 0,
    var gift_name: String = "",
    var image: String = "",
)
