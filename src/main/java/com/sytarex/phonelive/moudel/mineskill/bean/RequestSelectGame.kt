/*
 * Open base request, with a Moshi adapter, that reads uid and device model once per new instance.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestSelectGame:BaseRequest() {
    var uid = UserManager.getUid2()

    var model = DeviceInfo.getModel()
}
