/*
 * Request body for sending one message with content to touid; type starts as "1", and uid and
 * model are read when the object is constructed.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestUploadMessage : BaseRequest() {
    var uid: String = UserManager.Current.getUid2()
    var type: String = "1"
    var content: String = ""//消息内容
    var model: String? = DeviceInfo.getModel()
    var touid: String = ""//发送给谁的消息
}
