/*
 * Moshi model for a versioned emote list; synchronousData() is true only when is_list equals 1.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.EmoteEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmoteResponse(
  var list_version: String,
  var is_list: Int,
  var list: MutableList<EmoteEntity>
){
  fun synchronousData() = is_list == 1
}
