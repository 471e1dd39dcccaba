/*
 * Holds one coupon read by Moshi; every property has a default, so any JSON key may be absent.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponPackage(
    var type:Int = 0,
    var choose: Boolean = false,
    var id:Int = 0,
    var title:String ="",
    var price:String="",
    var expire_time:Long = 0L,
    var full_amount:String="0"
)
