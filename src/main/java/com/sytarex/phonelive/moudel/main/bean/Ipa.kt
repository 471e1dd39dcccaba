/*
 * Holds five JSON fields: content, two integer flags, url and version, all required.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ipa(
    val content: String,
    val is_force: Int,
    val is_upgrade: Int,
    val url: String,
    val version: String
)
