/*
 * Image width and height, both defaulting to 0, readable by Moshi.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageSize(val width: Int=0, val height: Int=0)
