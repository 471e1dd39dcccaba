/*
 * Request body for an album upload, where uid and model take the current user and device at
 * construction and photo starts empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestUploadAlbum : BaseRequest() {
    var uid: String = UserManager.getUid2() // 用户id
    var model: String? = DeviceInfo.getModel() // 手机型号
    var photo: String = ""
}
