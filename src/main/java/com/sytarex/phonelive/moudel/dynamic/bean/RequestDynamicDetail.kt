/*
 * Request whose uid comes from UserManager.Current.uid2 at construction, with touid, model and
 * post_id empty until set.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestDynamicDetail : BaseRequest() {
    var uid = UserManager.Current.uid2
    var touid: String = ""
    var model: String = ""
    var post_id: String = ""
}
