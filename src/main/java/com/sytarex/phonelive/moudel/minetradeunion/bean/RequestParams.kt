/*
 * Base request whose uid and model default to the current user id and device model, read at each
 * construction.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestParams(
    var uid: String = UserManager.currentUid(),
    var model: String = DeviceInfo.getModel()
) : BaseRequest()
