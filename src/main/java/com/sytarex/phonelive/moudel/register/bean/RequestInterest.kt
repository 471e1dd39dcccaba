/*
 * Request body whose uid is taken from UserManager.getUid2() each time an instance is constructed.
 */
package com.sytarex.phonelive.moudel.register.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestInterest : BaseRequest() {
    var uid: String = UserManager.getUid2()
}
