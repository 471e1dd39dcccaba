package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Describe：支付接口返回信息
 */
@JsonClass(generateAdapter = true)
data class ResponseNowPay(
    var order_id: String = "",
    var alipay: String = "",
    var id: String = ""
)
