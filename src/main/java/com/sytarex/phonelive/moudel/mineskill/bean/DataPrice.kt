package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

/**
 * One price choice of a skill: price with its unit; is_unlock 0 marks a locked choice.
 */
@JsonClass(generateAdapter = true)
data class DataPrice(
    var id: Int,
    var price: Int,
    var unit: String,
    var isSelected: Boolean = false,
    var is_unlock: Int = 0
)
