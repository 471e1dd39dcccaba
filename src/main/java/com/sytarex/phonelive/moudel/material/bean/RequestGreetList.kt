/*
 * Request body holding only the current uid, read at construction, alongside the fields it
 * inherits from BaseRequest.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestGreetList : BaseRequest() {
    var uid: String = UserManager.getUid2() /// 当前有uiid
}
