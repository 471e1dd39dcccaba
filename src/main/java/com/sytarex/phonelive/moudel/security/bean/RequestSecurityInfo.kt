/*
 * Request body whose uid and model come from UserManager.getUid2() and DeviceInfo.getModel() at
 * construction; JsonClass asks Moshi to generate its adapter.
 */
package com.sytarex.phonelive.moudel.security.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSecurityInfo : BaseRequest() {

    /**用户id*/
    var uid:String= UserManager.getUid2()
    /**设备标识*/
    var model: String? = DeviceInfo.getModel()
}
