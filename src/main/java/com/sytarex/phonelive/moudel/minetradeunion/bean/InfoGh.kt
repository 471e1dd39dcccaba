/*
 * Holds guild share, reward and income totals as strings, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoGh(
    var guild_total_share: String = "",
    var reward_total_amount: String = "",
    var guild_total_income: String = ""
)
