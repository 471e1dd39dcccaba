/*
 * Moshi-serialized request holding touid, which starts empty, plus uid and model taken from
 * UserManager.currentUid() and DeviceInfo.getModel() on every construction.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestFollowUser : BaseRequest() {
    var touid: String = ""
    var uid: String = UserManager.currentUid()
    var model = DeviceInfo.getModel()
}
