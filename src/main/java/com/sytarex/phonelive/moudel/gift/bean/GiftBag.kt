/*
 * Data holder for one gift bag item, read from and written to JSON through Moshi.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftBag(
    var id: Long = 0,
    var name: String = "",
    var price: String = "",
    var image: String = "",
    var number:Int=0,
    var isSelect: Boolean = false
)
