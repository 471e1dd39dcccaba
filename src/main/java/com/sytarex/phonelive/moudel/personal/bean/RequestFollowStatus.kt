/*
 * Request body pairing the current user's uid2 with a target user in touid, plus the device model
 * taken at construction.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestFollowStatus : BaseRequest() {
    var uid: String = UserManager.uid2
    var model: String? = DeviceInfo.getModel()
    var touid: String = ""
}
