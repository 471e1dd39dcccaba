/*
 * Request body whose uid and device model are read once per new instance, while post_id, touid and
 * content start empty and comment_id starts at zero.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSendDynamicComment : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var post_id: String = ""
    var touid: String = ""
    var comment_id: Int =0
    var content: String = ""

}
