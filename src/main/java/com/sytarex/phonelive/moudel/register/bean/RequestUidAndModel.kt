/*
 * Request body holding a user id and device model, both filled in when an instance is constructed,
 * plus a type string and the inherited BaseRequest fields.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestUidAndModel : BaseRequest() {
    var uid: String = UserManager.getUid2()   //用户ID
    var model: String? = DeviceInfo.getModel() //设备机型
    var type: String = ""//添加类型
}
