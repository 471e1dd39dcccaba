/*
 * Request body carrying model and uid, filled at construction from DeviceInfo.getModel() and
 * UserManager.getUid2(), plus a code that starts empty.
 */
package com.sytarex.phonelive.moudel.security.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestLogout : BaseRequest() {

    /**设备标识*/
    var model: String? = DeviceInfo.getModel()
    /**用户id*/
    var uid: String = UserManager.getUid2()
    /**验证码*/
    var code: String = ""
}
