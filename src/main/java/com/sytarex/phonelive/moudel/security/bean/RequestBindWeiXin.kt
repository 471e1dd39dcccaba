/*
 * Request body whose uid and model are filled at construction from UserManager.getUid2() and
 * DeviceInfo.getModel(), while code and type start empty until set.
 */
package com.sytarex.phonelive.moudel.security.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestBindWeiXin : BaseRequest() {

    /**用户id*/
    var uid: String = UserManager.getUid2()
    /**设备标识*/
    var model: String? = DeviceInfo.getModel()
    /**验证码*/
    var code: String = ""
    var type: String = ""
}
