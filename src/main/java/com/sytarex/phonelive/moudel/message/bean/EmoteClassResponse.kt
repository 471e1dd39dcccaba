/*
 * Holds the reply's class_version, the is_class flag and the returned EmoteClassEntity list.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.squareup.moshi.JsonClass

/**
 * 动图分类
 */
@JsonClass(generateAdapter = true)
data class EmoteClassResponse(
  var class_version: String,
  var is_class: Int,
  var list: List<EmoteClassEntity>
) {
  /**
   * True only when is_class is exactly 1; 0 or any other value gives false.
   */
  fun synchronousData(): Boolean = is_class == 1
}
