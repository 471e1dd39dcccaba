/*
 * Mutable recharge reply whose properties all start with defaults, the wechat_pay one being a
 * newly built ResponseWechatPay.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.moudel.payment.bean.ResponseWechatPay
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseRechargeWallet() {
  var amount: Double = 0.0
  var payment_type: Int = 0
  var order_id: String = ""
  var alipay: String = ""
  var wechat_pay: ResponseWechatPay = ResponseWechatPay()
}
