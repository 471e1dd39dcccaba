/*
 * Request body carrying an id plus uid and device model, both read when an instance is
 * constructed, and serialized by its generated Moshi adapter.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestDeleteAlbum : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var model: String? = DeviceInfo.getModel()
    var id: String = ""
}
