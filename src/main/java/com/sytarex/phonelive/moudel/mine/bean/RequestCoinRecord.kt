/*
 * Paged coin record request whose user id and device model default from the current user and
 * device, with page and module both starting at 1.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
data class RequestCoinRecord(
    var uid: String = UserManager.getUid2(),
    var model: String = DeviceInfo.getModel(),
    var p: Int = 1,
    var module: Int = 1
) : BaseRequest()
