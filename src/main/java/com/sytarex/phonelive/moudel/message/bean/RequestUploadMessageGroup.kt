/*
 * Like the single-message upload, except that it carries id instead of touid; uid and model are
 * captured at construction, and type starts as "1".
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestUploadMessageGroup : BaseRequest() {
    var uid: String = UserManager.Current.getUid2()
    var type: String = "1"
    var content: String = ""//消息内容
    var model: String? = DeviceInfo.getModel()
    var id: String = ""
}
