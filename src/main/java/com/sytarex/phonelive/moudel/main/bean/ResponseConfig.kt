/*
 * Parsed configuration response: gift and version data, an integer youth_mode, and gift voucher
 * fields that default to zero or an empty list.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseConfig(
    val gift: Gift,
    val version: Version,
    val youth_mode: Int,
    var is_gift_voucher:Int = 0,
    var gift_voucher:MutableList<QuanBean> = mutableListOf(),
    var gift_voucher_total:Int = 0
)
