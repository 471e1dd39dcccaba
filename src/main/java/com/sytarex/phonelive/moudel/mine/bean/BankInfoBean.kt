/*
 * Holds bank card details for Moshi JSON binding. Every String property defaults to empty, but
 * bin_digits and isLuhn have no default, so they must always be supplied.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankInfoBean(
    var order_no: String = "",
    var bank: String = "",
    var province: String = "",
    var city: String = "",
    var card_name: String = "",
    var tel: String = "",
    var type: String = "",
    var logo: String = "",
    var abbreviation: String = "",
    var card_bin: String = "",
    var bin_digits: Any,
    var card_digits: String = "",
    var isLuhn: Boolean,
    var weburl: String = "",
    var bankcard: String = ""
)
