/*
 * Carries one report submission; building an instance reads the current uid and device model, sets
 * reason_id to "1" and leaves the other fields empty.
 */
package com.sytarex.phonelive.moudel.report.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestReport : BaseRequest() {
    //用户id
    var uid: String = UserManager.getUid()
    /**
     * The only nullable field declared here.
     */
    var model: String? = DeviceInfo.getModel()
    var reason_id: String = "1" //举报原因
    var id: String = ""
    var touid: String = ""
    var module: String = ""
    var type: String = ""
    var content: String = ""
    var photo: String = ""
}
