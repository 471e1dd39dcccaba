/*
 * Request body for a page of basic topics: the page number p starts at 1, and the uid and device
 * model are read when the object is built.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestTopicBasicList : BaseRequest() {
    var uid = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var p = 1
}
