/*
 * Pairs the apk and ipa details, both required constructor values.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Version(
    val apk: Apk,
    val ipa: Ipa
)
