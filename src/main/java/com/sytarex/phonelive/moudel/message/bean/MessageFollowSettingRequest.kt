/*
 * Request body extending MessageRequest with an optional integer msg_follow setting.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageFollowSettingRequest:MessageRequest() {
  var msg_follow:Int?=null
}
