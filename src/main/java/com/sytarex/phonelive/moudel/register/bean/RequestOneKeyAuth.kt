/*
 * Request body carrying an access code alongside the string fields inherited from BaseRequest.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestOneKeyAuth : BaseRequest() {
    var access_code: String = ""
}
