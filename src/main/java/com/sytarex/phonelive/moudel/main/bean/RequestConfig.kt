/*
 * Request body carrying the current user id, a gift version of "1" and the device model, all
 * filled in when an instance is created.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestConfig : BaseRequest() {
     var uid: String = UserManager.getUid2()
     var gift_version: String = "1"
    var model: String? = DeviceInfo.getModel()
}
