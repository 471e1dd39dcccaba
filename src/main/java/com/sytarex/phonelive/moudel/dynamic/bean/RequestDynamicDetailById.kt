/*
 * Request body that names one dynamic by id. The uid and device model are filled in when it is
 * built, and id starts empty.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestDynamicDetailById : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var id: String = ""
}
