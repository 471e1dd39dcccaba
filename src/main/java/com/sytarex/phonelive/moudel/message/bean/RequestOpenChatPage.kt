/*
 * Request body naming a target touid; uid and model are filled at construction from
 * UserManager.Current.getUid2() and DeviceUtils.getModel().
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestOpenChatPage : BaseRequest() {
    var uid: String = UserManager.Current.getUid2()
    var model: String? = DeviceInfo.getModel()
    var touid: String = ""
}
