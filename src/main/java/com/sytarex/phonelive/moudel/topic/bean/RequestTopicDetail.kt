/*
 * Request body for one topic's detail: the topic id is 0 by default, and the uid and device model
 * are read when the object is built.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestTopicDetail : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var id: Int = 0
    var model: String? = DeviceInfo.getModel()
}
