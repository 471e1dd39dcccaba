/*
 * Request body with the uid, read when the object is built, plus attitude and orientation strings
 * that default to empty.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest

class Register4Request : BaseRequest() {
    var uid: String = UserManager.getUid2()
    var interest_attitude: String? = ""
    var gender_orientation: String? = ""
    var social_orientation: String? = ""
}
