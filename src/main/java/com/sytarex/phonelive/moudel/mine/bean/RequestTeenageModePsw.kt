/*
 * Moshi-serialized request with password and password_ok, both empty by default, extending
 * RequestTeenageMode.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTeenageModePsw(
        var password: String = "",
        var password_ok: String = "",
        ) : RequestTeenageMode()
