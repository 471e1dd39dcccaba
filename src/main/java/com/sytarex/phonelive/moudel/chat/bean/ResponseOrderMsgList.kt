/*
 * Holds a mutable list of OrderMsgBean, empty by default, for Moshi decoding.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseOrderMsgList(
    var list: MutableList<OrderMsgBean> = arrayListOf()
)
