/*
 * Request extending BaseRequest; uid comes from UserManager.getUid2() and model from
 * DeviceUtils.getModel() at construction, while id and module start empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestUnCollect:BaseRequest() {
    //用户id
    var uid = UserManager.getUid2()

    var model = DeviceInfo.getModel()

    var id: String = ""

    var module:String = ""
}
