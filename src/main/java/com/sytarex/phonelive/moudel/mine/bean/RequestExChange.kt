package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 兑换的请求
 */
@JsonClass(generateAdapter = true)
data class RequestExChange(
    var uid: String = UserManager.getUid2(),
    var model: String = DeviceInfo.getModel(),
    var value: String = "0"

) : BaseRequest() {

}
