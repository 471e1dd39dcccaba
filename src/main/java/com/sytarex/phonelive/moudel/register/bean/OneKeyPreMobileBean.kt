/*
 * Holds three strings, each defaulting to empty, and has a generated Moshi adapter.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneKeyPreMobileBean (
    var operatorsType: String = "",
    var accessCode: String = "",
    var mobile: String = "",
)
