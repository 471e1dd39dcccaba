/*
 * Request body holding only uid and model, which are taken from UserManager.getUid2() and
 * DeviceInfo.getModel() when an instance is created.
 */
package com.sytarex.phonelive.moudel.security.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSecurityCode : BaseRequest() {

    /**用户id*/
    var uid: String = UserManager.getUid2()
    /**设备标识*/
    var model: String? = DeviceInfo.getModel()
}
