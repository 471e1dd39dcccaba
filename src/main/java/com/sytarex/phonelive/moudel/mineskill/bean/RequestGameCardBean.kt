/*
 * Open base request whose uid and device model are read from UserManager and DeviceUtils at
 * construction.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
open class RequestGameCardBean : BaseRequest() {
    var uid = UserManager.getUid2()
    var model = DeviceInfo.getModel()
}
