/*
 * Wallet bean in which every field except is_skill has a default, so only is_skill is required in
 * JSON.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAppWalletMy(
    var coin: String = "",
    var light_coin: String = "",
    var earnings_coin:String = "",
    var coinRecharge_list: List<CoinRecharge> = emptyList(),
    var is_skill: Int
)
