/*
 * Holds the fields for submitting a skill, with uid and model captured at construction from
 * UserManager and DeviceUtils and the other fields starting as empty strings.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.http.BaseRequest
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

class RequestSubmitSkill : BaseRequest() {
    var uid : String = UserManager.getUid2()

    var model : String? = DeviceInfo.getModel()

    /**
     * 才艺ID
     */
    var skill_id : String = ""

    /**
     * 段位ID
     */
    var rank_id : String = ""

    var game_images : String = ""

    var des : String = ""
}
