/*
 * Holds an int id plus title, img and link strings, none nullable or defaulted.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainBanners(val id: Int, val title: String, val img: String, val link: String)
