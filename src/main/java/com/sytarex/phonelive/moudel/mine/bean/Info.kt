/*
 * Pairs a message, success flag and integer code with a BankInfoBean payload.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
    var msg: String="",
    var success:Boolean,
    var code:Int,
    var data: BankInfoBean
)
