/*
 * Join-ticket response with order and payment data; needBuyTicket is true only when is_free is 0.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseJoinTicket {
	var is_free: Int = 0 // 0 付费
    var order_id: String = ""
    var alipay: String = ""
	var wechat_pay: ResponseWechatPay = ResponseWechatPay()

	fun needBuyTicket(): Boolean = is_free == 0
}
