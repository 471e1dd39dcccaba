/*
 * Search request body holding the current user's uid2, the device model from DeviceUtils and the
 * query text as content.
 */
package com.sytarex.phonelive.moudel.search.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSearch:BaseRequest() {
    var uid:String= UserManager.uid2
    var model:String?=DeviceInfo.getModel()
    var content:String=""

}
