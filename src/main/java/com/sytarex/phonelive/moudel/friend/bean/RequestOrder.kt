/*
 * Request for an order, sending the current user's id, the device model and a us_id that starts as
 * an empty string.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestOrder : BaseRequest() {
    var uid: String = UserManager.getUid2()

    var model: String? = DeviceInfo.getModel()

    var us_id: String = ""
}
