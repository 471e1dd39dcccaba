/*
 * Holds one income record: order, gift and total amounts as strings and a Long creation time, each
 * with a default.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InComeBean(
    var order_income: String = "",
    var gift_income: String = "",
    var total_income: String = "",
    var create_time: Long = 0L
)
