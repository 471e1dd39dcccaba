/*
 * Adds a nullable msg_like Int to the fields inherited from MessageRequest, for Moshi-generated
 * conversion.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageLikeSettingRequest:MessageRequest(){
    var msg_like : Int? = null
}
