/*
 * Request body that adds an optional msg_order integer to MessageRequest.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageOrderRequest: MessageRequest() {
    var msg_order:Int? = null
}
