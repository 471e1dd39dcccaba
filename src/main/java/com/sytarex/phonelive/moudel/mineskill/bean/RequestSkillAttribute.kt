/*
 * Holds the fields of a skill attribute request, with uid and model filled from UserManager and
 * DeviceUtils when each instance is constructed.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.http.BaseRequest
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

class RequestSkillAttribute : BaseRequest() {
    var uid : String = UserManager.getUid2()

    var model : String? = DeviceInfo.getModel()

    var field : String = ""

    /**
     * 才艺ID
     */
    var skill_id : String = ""

    var us_id : String = ""
}
