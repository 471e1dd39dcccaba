/*
 * Request body naming an item by id, module and touid, which callers fill in. The uid and device
 * model are defaulted when it is built.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestLike : BaseRequest() {
    var id: String = ""
    var module : String  = ""
    var touid   = ""
    var model: String? = DeviceInfo.getModel()
    var uid: String = UserManager.getUid2()
}
