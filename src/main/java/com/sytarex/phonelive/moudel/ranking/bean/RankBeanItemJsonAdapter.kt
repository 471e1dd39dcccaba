/*
 * Converts RankBeanItem to and from JSON with Moshi. fromJson reads keys in any order, matches
 * each by its index in options, collects the values into nullable locals, then copies the ones
 * present onto a fresh RankBeanItem, so absent keys keep the class defaults. toJson writes all six
 * keys in a fixed order. The five string fields share one adapter; online_time uses an Int
 * adapter.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RankBeanItemJsonAdapter(moshi: Moshi) : JsonAdapter<RankBeanItem>() {
  /**
   * The index order here must match the when branches in fromJson: uid is 0 and online_time is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "nickname",
      "gender", "avatar_small", "status", "online_time")

  /**
   * One String adapter serves all five string fields; the final argument is only a field name for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "online_time")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RankBeanItem").append(')') }

  override fun fromJson(reader: JsonReader): RankBeanItem {
    var uid: String? = null
    var nickname: String? = null
    var gender: String? = null
    var avatar_small: String? = null
    var status: String? = null
    var online_time: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key throws instead of falling back to the default; for
      // example, "uid": null fails here, and the message names the key.
      when (reader.selectName(this.options)) {
        0 -> {
          uid = this.stringAdapter.fromJson(reader)
          if (uid == null) {
            throw JsonUtil.unexpectedNull("uid", "uid", reader)
          }
        }
        1 -> {
          nickname = this.stringAdapter.fromJson(reader)
          if (nickname == null) {
            throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
          }
        }
        2 -> {
          gender = this.stringAdapter.fromJson(reader)
          if (gender == null) {
            throw JsonUtil.unexpectedNull("gender", "gender", reader)
          }
        }
        3 -> {
          avatar_small = this.stringAdapter.fromJson(reader)
          if (avatar_small == null) {
            throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
          }
        }
        4 -> {
          status = this.stringAdapter.fromJson(reader)
          if (status == null) {
            throw JsonUtil.unexpectedNull("status", "status", reader)
          }
        }
        5 -> {
          online_time = this.intAdapter.fromJson(reader)
          if (online_time == null) {
            throw JsonUtil.unexpectedNull("online_time", "online_time", reader)
          }
        }
        -1 -> {
          // Unknown keys, for which selectName returns -1, are skipped together with their values,
          // so extra fields in the input are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, so the elvis keeps the default ""
    // or 0.
    return RankBeanItem().apply {
      this.uid = uid ?: this.uid
      this.nickname = nickname ?: this.nickname
      this.gender = gender ?: this.gender
      this.avatar_small = avatar_small ?: this.avatar_small
      this.status = status ?: this.status
      this.online_time = online_time ?: this.online_time
    }
  }

  override fun toJson(writer: JsonWriter, value_: RankBeanItem?) {
    // A top-level null is rejected, so nullable values need a nullSafe() wrapper. Every field is
    // written, empty strings included.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    this.stringAdapter.toJson(writer, value_.uid)
    writer.name("nickname")
    this.stringAdapter.toJson(writer, value_.nickname)
    writer.name("gender")
    this.stringAdapter.toJson(writer, value_.gender)
    writer.name("avatar_small")
    this.stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("online_time")
    this.intAdapter.toJson(writer, value_.online_time)
    writer.endObject()
  }
}
