/*
 * Feedback request carrying the current uid, device model, description and photo, plus the
 * location, device, source and version fields inherited from BaseRequest.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestFeedback : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()

    var description: String = ""

    var photo: String = ""
}
