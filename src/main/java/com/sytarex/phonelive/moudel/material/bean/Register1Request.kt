/*
 * Numeric fields start at 0 and nickname starts empty until the caller fills them in.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.sytarex.phonelive.http.BaseRequest
import app.chat.UserManager

/** 第一次注册请求体 */
class Register1Request : BaseRequest() {

    /**
     * Fetched from UserManager when the object is constructed.
     */
    var uid: String = UserManager.getUID2()
    var birth_date: Long = 0
    var gender: Int = 0
    var height: Int = 0
    var weight: Int = 0
    var nickname: String = ""

}
