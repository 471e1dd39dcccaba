/*
 * Request body that takes the current user's uid2 and the device model at construction, plus id,
 * touid and us_id, which start empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestGameHome : BaseRequest() {
    var uid: String = UserManager.Current.uid2
    var model = DeviceInfo.getModel()
    var id: String = ""
    var touid: String = ""
    var us_id: String = ""
}
