/*
 * Request body carrying the current user id, the device model and page number p, which defaults to
 * 1.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 我的--> 我的收藏
 */
@JsonClass(generateAdapter = true)
class RequestMyCollection : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model = DeviceInfo.getModel()
    var p: Int = 1
}
