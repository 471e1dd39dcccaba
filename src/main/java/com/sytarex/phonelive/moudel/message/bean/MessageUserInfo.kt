/*
 * Holds a user's id, nickname, small avatar and is_real flag.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUserInfo(
  val uid: String,
  val nickname: String,
  val avatar_small: String,
  val is_real: Int
)
