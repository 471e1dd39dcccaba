/*
 * Extends MessageRequest with two string properties, field and id, where id starts as "0".
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestClearMsg : MessageRequest() {
    var field = ""
    var id = "0"
}
