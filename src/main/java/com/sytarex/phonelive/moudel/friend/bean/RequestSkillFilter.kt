/*
 * Request holding a uid and device model, both read whenever an instance is constructed, plus a
 * skill id that starts empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSkillFilter:BaseRequest() {
    var uid = UserManager.getUid2()

    var model = DeviceInfo.getModel()

    var skill_id = ""
}
