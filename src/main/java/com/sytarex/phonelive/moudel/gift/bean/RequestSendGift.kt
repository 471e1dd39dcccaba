/*
 * Holds send-gift request fields with defaults. uid and model are fetched when each instance is
 * constructed, and the rest start empty or zero.
 */
package com.sytarex.phonelive.moudel.gift.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSendGift : BaseRequest() {
    var number = 0
    var module = 0
    var id = ""
    var touid = ""
    var ass_id = 0
    var model: String? = DeviceInfo.getModel()
    var uid = UserManager.getUid2()
}
