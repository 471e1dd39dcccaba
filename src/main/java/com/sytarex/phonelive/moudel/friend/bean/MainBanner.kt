/*
 * Immutable banner record; id, title, img and link are all required.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainBanner(val id: Int, val title: String, val img: String, val link: String)
