package com.sytarex.phonelive.moudel.mineskill.bean

/**
 * A skill's current price per order method (per round or per day), shown as price + unit/method.
 */
data class DataList(
    var price: Int = 0,
    var unit: String = "",
    var method: String = "",
    var service: String = ""
)
