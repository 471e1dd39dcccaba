/*
 * Login request body holding username, code, type and an agreement flag that defaults to "1", plus
 * inherited request fields.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestLogin : BaseRequest() {
    var username = ""
    var code = ""
    var type = ""
    var is_agreement = "1" //登录协议，传1
}
