/*
 * Converts LikeBean to and from a JSON object with the keys avatar_small and uid. fromJson accepts
 * the keys in any order, skips unknown keys, and fails on a null value or a missing key for either
 * property. toJson writes both keys in a fixed order and rejects a null bean.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LikeBeanJsonAdapter(moshi: Moshi) :
  JsonAdapter<LikeBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_small", "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar_small")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "uid")

  /**
   * Capacity 30 is the exact result length: a 21-character prefix, 8 characters for LikeBean and 1
   * for the parenthesis.
   */
  override fun toString(): String {
    return StringBuilder(30).append("GeneratedJsonAdapter(").append("LikeBean").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): LikeBean {
    reader.beginObject()
    var avatarSmall : String? = null
    var uid : Int? = null
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
      -1 -> {
        // An unknown key is skipped together with its whole value, so the reader stays positioned
        // on the next name.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        avatarSmall = stringAdapter.fromJson(reader)
        if(avatarSmall == null) {
          throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
        }
      }
      1 -> {
        uid = intAdapter.fromJson(reader)
        if(uid == null) {
          throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
      }
      }
    }
    reader.endObject()
    if(avatarSmall == null) {
      throw JsonUtil.missingProperty("avatar_small", "avatar_small", reader)
    }
    // uid is checked after avatar_small, so when both keys are absent, the error names
    // avatar_small.
    if(uid != null) {
      return LikeBean(avatar_small = avatarSmall, uid = uid)
    }
    throw JsonUtil.missingProperty("uid", "uid", reader)
  }

  override fun toJson(writer: JsonWriter, value_: LikeBean?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("avatar_small")
      stringAdapter.toJson(writer, value_.avatar_small)
      writer.name("uid")
      intAdapter.toJson(writer, value_.uid)
      writer.endObject()
      return
    }
  }
}
