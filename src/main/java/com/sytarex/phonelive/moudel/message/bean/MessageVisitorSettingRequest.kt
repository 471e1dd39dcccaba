/*
 * Request carrying an optional msg_visitor value plus MessageRequest's fields.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageVisitorSettingRequest:MessageRequest() {
    var msg_visitor:Int?=null
}
