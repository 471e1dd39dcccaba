/*
 * Request body extending MessageRequest with an optional integer msg_comment setting.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageCommentSettingRequest:MessageRequest() {
  var msg_comment:Int?=null
}
