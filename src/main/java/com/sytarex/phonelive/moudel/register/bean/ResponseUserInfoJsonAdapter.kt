/*
 * Converts ResponseUserInfo to and from a JSON object with nullable info and openid members.
 * Nested info objects are handed to the adapter Moshi supplies for UserEntity. fromJson uses flags
 * to record which keys appeared, then assigns only those keys onto a new instance. toJson writes
 * both members.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.db.UserEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ResponseUserInfo].
 */
class ResponseUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info",
      "openid")

  private val nullableUserEntityAdapter: JsonAdapter<UserEntity?> =
      moshi.adapter(UserEntity::class.java, emptySet(), "info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "openid")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseUserInfo" + ")"

  override fun fromJson(reader: JsonReader): ResponseUserInfo {
    var info: UserEntity? = null
    var openid: String? = null
    // The flags tell an absent key apart from one present with an explicit null, since both cases
    // leave the local null.
    var infoSet = false
    var openidSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          info = nullableUserEntityAdapter.fromJson(reader)
          infoSet = true
        }
        1 -> {
          openid = nullableStringAdapter.fromJson(reader)
          openidSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"openid":null}, openidSet is true, so openid is assigned null; a missing key skips the
    // assignment and leaves the constructed default.
    return ResponseUserInfo().apply {
      if (infoSet) {
        this.info = info
      }
      if (openidSet) {
        this.openid = openid
      }
    }
  }

  override fun toJson(writer: JsonWriter, info: ResponseUserInfo?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableUserEntityAdapter.toJson(writer, info.info)
    writer.name("openid")
    nullableStringAdapter.toJson(writer, info.openid)
    writer.endObject()
  }
}
