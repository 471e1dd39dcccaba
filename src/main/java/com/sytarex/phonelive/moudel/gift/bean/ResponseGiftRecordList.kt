package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonClass

/**
 * @Description:    礼物记录的网络响应
 */
@JsonClass(generateAdapter = true)
data class ResponseGiftRecordList (
  var list: List<GiftRecord> = emptyList()
)
