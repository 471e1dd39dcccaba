/*
 * Moshi-serialized request with uid and model filled from UserManager and DeviceInfo at
 * construction, an empty touid, and p starting at 1.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestPersonalDynamic : BaseRequest() {
    var uid: String = UserManager.currentUid()
    var model = DeviceInfo.getModel()
    var touid: String = ""
    var p: Int = 1
}
