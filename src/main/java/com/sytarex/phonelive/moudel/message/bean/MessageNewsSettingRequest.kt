/*
 * Request body that adds an optional msg_news integer to MessageRequest.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageNewsSettingRequest: MessageRequest() {
    var msg_news:Int? = null
}
