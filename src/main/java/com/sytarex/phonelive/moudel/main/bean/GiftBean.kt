/*
 * Holds one gift entry read from JSON: id, image, name and price.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftBean(
    val id: Int,
    val image: String,
    val name: String,
    val price: Int,
)
