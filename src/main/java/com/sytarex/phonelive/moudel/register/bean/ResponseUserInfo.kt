/*
 * Carries an optional UserEntity and openid, both null until set from JSON.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.db.UserEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseUserInfo {
    var info: UserEntity? = null
    var openid: String? = null
}
