/*
 * Three string JSON fields, each defaulting to an empty string.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinRecharge(
    var coin: String = "",
    var rmb: String = "",
    var id: String = ""
)
