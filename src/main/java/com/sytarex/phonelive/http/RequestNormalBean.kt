/*
 * Adds to the base fields the user id from UserManager, p starting at 1, and the device model.
 */
package com.sytarex.phonelive.http

import app.chat.UserManager
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestNormalBean() : BaseRequest(){
    var uid = UserManager.getUid2()
    var p = 1
    var model = DeviceInfo.getModel()
}
