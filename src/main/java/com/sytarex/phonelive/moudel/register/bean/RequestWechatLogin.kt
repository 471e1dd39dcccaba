/*
 * Holds the login request's code and type on top of BaseRequest; is_agreement starts as "1", not
 * empty.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestWechatLogin : BaseRequest() {
    var code: String = ""
    var is_agreement: String = "1"
    var type: String = ""
}
