/*
 * Holds one wallet coin record parsed by Moshi; absent keys keep empty-text or zero defaults.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletCoinRecord(
    var type_name:String="",
    var amount:String="",
    var create_time:Long=0,
    var id:Long=0,
    var type:String="",
)
