/*
 * Moshi-serialized request with an int type that defaults to 1 and a password, extending
 * RequestTeenageMode.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTeenageModeState(
        var type: Int = 1,
        var password: String = "",
        ) : RequestTeenageMode()
