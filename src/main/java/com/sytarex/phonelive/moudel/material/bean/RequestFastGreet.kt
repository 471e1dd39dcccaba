/*
 * Request body naming the target user and the greeting text. The sender uid is read at
 * construction, and Moshi serializes it through RequestFastGreetJsonAdapter.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestFastGreet : BaseRequest() {
    var touid = "" //	发送给哪个用户
    var say = "" //当点击发送时发送的话
    var uid: String = UserManager.getUid2()// 当前用户uiid
}
