/*
 * Holds one cancel reason as an integer id and text content.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReason(
    var id: Int = 0,
    var content: String = ""
)
