/*
 * Request body base that captures UserManager.getUid2() and the device model each time an instance
 * is built; subclasses inherit both.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestBean : BaseRequest() {
    var uid = UserManager.getUid2()

    var model = DeviceInfo.getModel()
}
