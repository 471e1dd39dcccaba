/*
 * Holds a gift_version string and a GiftBean list for Moshi parsing.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift(
 val gift_version: String,
   val list: List<GiftBean>
)
