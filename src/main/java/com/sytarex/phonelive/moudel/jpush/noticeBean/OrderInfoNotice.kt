/*
 * Moshi-readable data class pairing a notice type, default 0, with a required order message item.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.sytarex.phonelive.moudel.chat.bean.OrderMsgBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfoNotice(
    var type:Int=0,
    var item : OrderMsgBean
 )
