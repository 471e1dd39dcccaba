/*
 * Adds a nullable msg_interact Int to the fields inherited from MessageRequest, with a
 * Moshi-generated adapter.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageInteractSettingRequest:MessageRequest(){
    var msg_interact: Int? = null
}
