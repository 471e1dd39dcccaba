/*
 * Request body carrying an SDK version alongside the string fields inherited from BaseRequest.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestOneKeyInit : BaseRequest() {
    var sdk_version: String = ""
}
