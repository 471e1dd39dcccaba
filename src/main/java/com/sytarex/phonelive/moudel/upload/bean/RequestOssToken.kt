/*
 * Token request body. Its uid and device model are read when an instance is created, and the model
 * may be null; the BaseRequest fields come alongside them.
 */
package com.sytarex.phonelive.moudel.upload.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/** The body of h/app/config/qiniu (the upload token). */
@JsonClass(generateAdapter = true)
class RequestOssToken : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
}
