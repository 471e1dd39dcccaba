/*
 * Moshi model wrapping a single required MessageTotal under the total key.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCountResponse(
  val total: MessageTotal
)
