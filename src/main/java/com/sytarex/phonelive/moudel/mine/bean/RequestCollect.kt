/*
 * Request body holding uid, device model and a target's id, module and type, with uid and model
 * filled when an instance is created.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 *  model 参数会自动获取
 */
@JsonClass(generateAdapter = true)
class RequestCollect : BaseRequest() {

    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var id: String = ""
    var module: String = ""
    var type: String = ""
}
