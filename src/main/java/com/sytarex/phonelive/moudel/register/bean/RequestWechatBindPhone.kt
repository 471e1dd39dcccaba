/*
 * Holds the phone-binding request fields (username, code, openid, type) on top of BaseRequest;
 * each starts as an empty string.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestWechatBindPhone : BaseRequest() {
    var username: String = ""
    var code: String = ""
    var openid: String = ""
    var type: String = ""
}
