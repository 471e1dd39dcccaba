/*
 * Request body with the uid, read when the object is built, plus three personality strings that
 * default to empty.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest

class Register3Request : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var personality_iam: String? = ""
    var personality_like: String? = ""
    var personality_refuse: String? = ""
}
