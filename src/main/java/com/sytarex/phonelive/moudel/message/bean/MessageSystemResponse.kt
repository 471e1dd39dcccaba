/*
 * Wraps a mutable list of SystemMessageEntity records under the JSON key list.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.SystemMessageEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemResponse(
  val list: MutableList<SystemMessageEntity>
)
