/*
 * Request body; each new instance reads uid from the current user and model from the device, with
 * us_id empty and p at 1.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestComment : BaseRequest() {
    var uid: String = UserManager.Current.uid2
    var model: String? = DeviceInfo.getModel()
    var us_id: String = ""
    var p = 1
}
