/*
 * Three string amounts that default to "0", converted by a generated Moshi adapter.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wallet(
    var coin:String = "0",//余额
    var light_coin:String = "0",//闪光币
    var earnings_coin:String = "0",//收益
)
