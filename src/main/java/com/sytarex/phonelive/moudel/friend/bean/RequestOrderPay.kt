/*
 * Payment request for an order, whose toRequestBody flattens the fixed fields and any extra
 * entries from dynamicParams into one ordered map.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import java.util.LinkedHashMap

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestOrderPay : BaseRequest() {
    var uid: String = UserManager.getUid2()

    var model: String? = DeviceInfo.getModel()

    var us_id: String = ""

    var price_id: String = ""

    var number: String = ""

    var payment_type: String = ""

    var des: String = ""

    /**
     * Entries added here are copied into the body after the fixed fields.
     */
    val dynamicParams: MutableMap<String, String> = LinkedHashMap<String, String>()

    fun toRequestBody(): Map<String, Any> {
        val params = LinkedHashMap<String, Any>()

        // 添加固定参数
        params["uid"] = uid
        // This throws NullPointerException when DeviceInfo.getModel() returned null.
        params["model"] = model!!
        params["us_id"] = us_id
        params["long"] = long
        params["lat"] = lat
        params["device"] = device
        params["source"] = source
        params["version"] = version
        params["price_id"] = price_id
        params["number"] = number
        params["payment_type"] = payment_type
        params["des"] = des

        // 添加动态参数
        params.putAll(dynamicParams)

        return params
    }
}
