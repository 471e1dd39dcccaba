/*
 * Request fields with defaults: uid and device model are read at construction, visibility_type is
 * 0, type is 3, and city, topic_id and content are empty.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSendWordDynamic : BaseRequest() {
    var visibility_type: Int = 0
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var type: Int = 3
    var city: String = ""
    var topic_id: String = ""
    var content: String = ""


}
