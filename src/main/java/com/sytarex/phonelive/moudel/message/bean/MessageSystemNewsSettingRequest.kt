/*
 * Request body extending MessageRequest with an optional msg_system_news integer.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageSystemNewsSettingRequest:MessageRequest() {
    var msg_system_news:Int? = null
}
