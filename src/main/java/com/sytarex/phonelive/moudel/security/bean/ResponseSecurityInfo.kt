/*
 * Holds a mobile number and two binding flags as strings. Each flag starts at "0", and only the
 * exact string "1" counts as bound.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSecurityInfo {
    var mobile: String = ""
    var is_bind_wechat: String = "0"
    var is_bind_qq: String = "0"

    fun bindQQ(): Boolean {
        return is_bind_qq == "1"
    }

    fun bindWeiXin(): Boolean {
        return is_bind_wechat == "1"
    }
}
