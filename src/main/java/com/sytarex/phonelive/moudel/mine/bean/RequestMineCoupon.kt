/*
 * Coupon request that holds the uid, device model and coupon fields; toRequestBody turns the
 * shared fields and any extra pairs into a map.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestMineCoupon : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var us_id: String = ""
    var price_id: String = ""
    var number: String = ""
    val dynamicParams = mutableMapOf<String, String>()
    /**
     * The map leaves out us_id, price_id and number; dynamicParams are added last, so an entry
     * with the same key replaces a field value.
     */
    fun toRequestBody(): MutableMap<String, Any> = mutableMapOf<String, Any>().also {
        it["uid"] = uid
        // Throws NullPointerException when model is null.
        it["model"] = model!!
        it["long"] = long
        it["lat"] = lat
        it["device"] = device
        it["source"] = source
        it["version"] = version
        it.putAll(dynamicParams)
    }

}
