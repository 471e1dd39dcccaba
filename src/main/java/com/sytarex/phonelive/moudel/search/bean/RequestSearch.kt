package com.sytarex.phonelive.moudel.search.bean

import user.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSearch:BaseRequest() {
    /**
     * These defaults are read each time an instance is created, not once.
     */
    var uid:String= UserManager.uid2
    var model:String?=DeviceInfo.deviceModel()
    var content:String=""

}
