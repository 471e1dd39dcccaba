/*
 * Request body carrying a nickname and the uid, which is read when the object is built.
 */
package com.sytarex.phonelive.moudel.material.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest

class RegisterNickNameRequest : BaseRequest() {
    /**
     * An empty value from getUid2 becomes "1", so uid is never empty.
     */
    var uid: String = UserManager.getUid2().let {
        it.ifEmpty { "1" }
    }
    var nickname: String? = ""
}
