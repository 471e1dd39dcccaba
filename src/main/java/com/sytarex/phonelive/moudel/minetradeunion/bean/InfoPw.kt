/*
 * Holds order and gift totals, share ratios, departure days and a guild flag as strings; incomes
 * and the flag default to "0", others to empty.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoPw(
    var order_total_amount: String = "",
    var gift_total_amount: String = "",
    var order_share_ratio: String = "",
    var gift_share_ratio: String = "",
    var departure_days: String = "",
    var order_total_income: String = "0",
    var gift_total_income: String = "0",
    var is_guild: String = "0"
)
