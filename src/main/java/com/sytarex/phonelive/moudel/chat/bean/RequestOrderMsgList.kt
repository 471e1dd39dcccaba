/*
 * Order message list request that adds an Int field p, which defaults to 1.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

/**
 * 订单消息列表
 */
@JsonClass(generateAdapter = true)
class RequestOrderMsgList : RequestBean() {
    var p = 1
}
