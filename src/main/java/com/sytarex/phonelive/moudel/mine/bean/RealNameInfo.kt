/*
 * Holds a title and a card number, both empty by default, mapped to JSON.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealNameInfo(
    var title: String = "",
    var cardno: String = ""
)
