package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

/**
 * 优惠券包
 */
@JsonClass(generateAdapter = true)
class ResponseMineCouponPackage {
    // 可用优惠券
    var available: List<CouponPackage> = ArrayList()
    // 失效优惠券
    var unavailable: List<CouponPackage> = ArrayList()
}
