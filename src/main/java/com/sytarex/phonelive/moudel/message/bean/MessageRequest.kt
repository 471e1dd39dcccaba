/*
 * Base request body whose constructor fills uid from UserManager.getUid2() and model from the
 * device model.
 */
package com.sytarex.phonelive.moudel.message.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class MessageRequest : BaseRequest(){
    var uid = UserManager.getUid2()
    var model = DeviceInfo.getModel()
}
