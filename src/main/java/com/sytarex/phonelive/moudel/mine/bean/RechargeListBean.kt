/*
 * Holds coin, rmb and id integers, each defaulting to zero, for JSON.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RechargeListBean(
    var coin: Int = 0,
    var rmb: Int = 0,
    var id: Int = 0
)
