/*
 * Request body carrying a username alongside the inherited BaseRequest fields.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestVerificationCode : BaseRequest() {
    var username: String = ""
}
