/*
 * Request body that adds only the device model, which is read once when an instance is created.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestRandomName : BaseRequest() {
    var model: String? = DeviceInfo.getModel()
}
