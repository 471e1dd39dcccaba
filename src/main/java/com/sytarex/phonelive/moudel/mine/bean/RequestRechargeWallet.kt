/*
 * Declares a recharge request whose properties default at construction to the device model, the
 * current uid, payment type 1 and an empty recharge id.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestRechargeWallet : BaseRequest(){
    var model :String? = DeviceInfo.getModel()
    var uid :String = UserManager.getUid2()
    var payment_type = 1  // 支付方式
    var recharge_id=""
}
