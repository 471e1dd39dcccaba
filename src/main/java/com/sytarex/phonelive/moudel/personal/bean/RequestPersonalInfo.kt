/*
 * Moshi-serialized request holding touid, initially empty, with uid and model read from
 * UserManager.currentUid() and DeviceInfo.getModel() each time an instance is built.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestPersonalInfo : BaseRequest() {
    var uid: String = UserManager.currentUid()
    var model = DeviceInfo.getModel()
    var touid: String = ""
}
