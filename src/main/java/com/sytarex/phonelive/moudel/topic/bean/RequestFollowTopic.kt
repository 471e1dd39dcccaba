/*
 * Request body for following a topic: the topic id is 0 until set, and the uid and device model
 * are read once when the object is built.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestFollowTopic : BaseRequest() {
    var uid = UserManager.getUid2()
    var id = 0
    var model: String? = DeviceInfo.getModel()
}
