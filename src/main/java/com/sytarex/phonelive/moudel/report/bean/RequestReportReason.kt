/*
 * Request body holding only the current uid and device model, both read when an instance is built.
 */
package com.sytarex.phonelive.moudel.report.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestReportReason : BaseRequest() {
    //用户id
    var uid: String = UserManager.getUid()
    var model: String? = DeviceInfo.getModel()
}
