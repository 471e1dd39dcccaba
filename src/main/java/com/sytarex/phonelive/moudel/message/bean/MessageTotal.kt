/*
 * Holds four integer counts, one each for interact, visitor, follow and system_news.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageTotal(
  val interact: Int,
  val visitor: Int,
  val follow: Int,
  val system_news: Int
)
