/*
 * Request holding post_id, comment_id, touid and p (default 1); model and uid are filled from
 * DeviceInfo and UserManager.Current when an instance is constructed.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestDynamicCommentList : BaseRequest() {
    var model: String? = DeviceInfo.getModel()
    var uid: String = UserManager.Current.uid2
    var post_id: String = ""
    var comment_id = 0
    var touid: String = ""
    var p: Int = 1

}
