/*
 * Request payload carrying an order id, an integer status and text content.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestOrderState:RequestBean() {
    var id: String = ""         //  服务订单id
    var status: Int = 0
    var content: String = ""
}
