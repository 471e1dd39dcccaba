/*
 * Holds a card upload request. uid and model are filled in when an instance is built, and long,
 * lat, device, source and version come from BaseRequest.
 */
package com.sytarex.phonelive.moudel.friend.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 上传名片
 */
@JsonClass(generateAdapter = true)
class RequestUploadCard : BaseRequest() {
    var uid: String = UserManager.Current.uid2
    var model: String? = DeviceInfo.getModel()
    var label_id: String = ""
    var about: String = ""
    var photo: String = ""

}
