/*
 * Holds one trade union entry for Moshi JSON binding; absent keys fall back to empty strings or 0.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeUnion(
    var id: String = "",
    var cover_image: String = "",
    var name: String = "",
    var member_count: String = "",
    var description: String = "",
    var status: Int = 0
)
