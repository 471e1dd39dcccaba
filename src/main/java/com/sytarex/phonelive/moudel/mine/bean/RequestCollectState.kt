/*
 * Request body with uid, id, module and device model, where uid and model are filled from
 * UserManager and DeviceInfo on creation.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestCollectState :BaseRequest() {
    var uid: String = UserManager.getUid2()
    var id: String = ""
    var module: String = ""
    var model: String? = DeviceInfo.getModel()
}
