/*
 * Request fields whose defaults are taken at construction: uid from UserManager.uid2, model from
 * the device, and page p = 1.
 */
package com.sytarex.phonelive.moudel.group.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 粉组关注 请求 json
 */
@JsonClass(generateAdapter = true)
class RequestGroupFollowList : BaseRequest() {
    var uid: String = UserManager.uid2
    var model = DeviceInfo.getModel()
    var p: Int = 1//int	否	页码
}
