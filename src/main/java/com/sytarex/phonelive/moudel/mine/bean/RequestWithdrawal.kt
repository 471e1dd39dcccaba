/*
 * Open base for withdrawal requests, whose uid and model parameters default to the current user id
 * and the device model.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestWithdrawal(var uid: String = UserManager.getUid2(), var model: String = DeviceInfo.getModel()) : BaseRequest() {
}
