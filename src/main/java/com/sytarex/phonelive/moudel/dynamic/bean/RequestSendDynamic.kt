/*
 * Request body carrying post content, urls, city and topic_id as strings that start empty.
 * visibility_type defaults to 0 and type to 3, and uid and device model are set at construction.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSendDynamic : BaseRequest() {
    var visibility_type: Int = 0
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var type = 3
    var city: String = ""
    var topic_id: String = ""
    var content: String = ""
    var urls: String = ""
}
