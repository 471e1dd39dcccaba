/*
 * Holds one price entry of id, price, unit, method and service, each defaulting to zero or empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class priceBean(
    var id: Int =0,
    var price: Int =0,
    var unit: String ="" ,
    var method: String="",
    var service: String=""
    )
