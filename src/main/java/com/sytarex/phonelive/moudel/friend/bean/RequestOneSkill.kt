/*
 * Request body carrying the current user's id and the device model, both filled in when an
 * instance is created.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestOneSkill : BaseRequest() {
    var uid: String = UserManager.getUid2()

    var model: String? = DeviceInfo.getModel()
}
