/*
 * Holds a mobile number and a reg_code, both empty strings until set.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSecurityCode {
    var mobile: String = ""
    var reg_code: String = ""
}
