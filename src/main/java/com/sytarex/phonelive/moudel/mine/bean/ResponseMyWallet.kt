/*
 * Wallet balances and recharge options read from JSON, each field defaulting to zero or empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMyWallet(
  var coin: Int = 0,
  var light_coin: Int = 0,
  var earnings_coin: Int = 0,
  var coinRecharge_list: List<RechargeListBean> = emptyList()
)
