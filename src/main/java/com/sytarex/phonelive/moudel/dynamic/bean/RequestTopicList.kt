/*
 * Request properties whose defaults are set on construction: p starts at 1, id and module at 0,
 * uid comes from UserManager.Current and model from DeviceInfo.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestTopicList() : BaseRequest() {
    var id: Int = 0
    var module: Int = 0
    var uid: String = UserManager.Current.uid2
    var p = 1
    var model: String? = DeviceInfo.getModel()
}
