package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonClass

/**
 * # 礼物赠送基础参数
 * module Int 模块
 * number Int 赠送的礼物个数
 * id String 礼物的id
 * isBag Boolean 是否是背包礼物
 * giftImg String 礼物图片
 * giftName String 礼物名称
 */
@JsonClass(generateAdapter = true)
class GiftSendInfo(
    var module: Int = 1,
    var number: Int = 0,
    var id: String = "",
    var isBag: Boolean = false,
    var giftName: String = "",
    var giftImg: String = "",
)
