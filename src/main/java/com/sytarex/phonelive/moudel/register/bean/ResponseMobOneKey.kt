/*
 * Holds three string token fields on top of BaseRequest, each starting empty, with a Moshi adapter
 * requested.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseMobOneKey : BaseRequest() {
    var cliToken: String = ""
    var opToken: String = ""
    var operator: String = ""
}
