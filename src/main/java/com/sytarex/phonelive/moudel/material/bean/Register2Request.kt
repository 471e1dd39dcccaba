/*
 * Request body pairing the uid, read when the object is built, with an avatar value.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest

class Register2Request : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var avatar: String? = ""
}
