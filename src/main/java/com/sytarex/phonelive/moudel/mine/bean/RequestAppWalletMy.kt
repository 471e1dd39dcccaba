/*
 * Request body holding only the current user id and device model, both read when an instance is
 * constructed.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestAppWalletMy : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model = DeviceInfo.getModel()
}
