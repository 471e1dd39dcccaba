/*
 * Holds three income totals as strings, each empty until parsed JSON supplies it.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseFilterInCome{
    var order_income:String=""
    var gift_income:String=""
    var total_income:String=""
}
