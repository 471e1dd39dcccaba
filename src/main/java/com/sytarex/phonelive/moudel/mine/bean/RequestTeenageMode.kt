/*
 * Declares an open request type whose uid defaults to UserManager.getUid2() when no argument is
 * given.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager

@JsonClass(generateAdapter = true)
open class RequestTeenageMode(var uid :String = UserManager.getUid2()): BaseRequest()
