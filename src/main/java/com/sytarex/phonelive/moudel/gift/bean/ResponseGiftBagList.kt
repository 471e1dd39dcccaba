package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonClass

/**
 * @Description:    背包的网络响应数据
 */

@JsonClass(generateAdapter = true)
data class ResponseGiftBagList(
  var list: List<GiftBag> = emptyList(),
  var coin:String = "",
  var light_coin:String = "",
  var earnings_coin:String = ""
)
