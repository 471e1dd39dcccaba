/*
 * Converts GiftMessageBean to and from JSON with Moshi. fromJson collects the four keys into
 * nullable locals, creates a bean with its property defaults and then overwrites only the
 * properties whose keys appeared. toJson writes all four keys.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class GiftMessageBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftMessageBean>() {
  /**
   * Index order here matches the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "giftId", "giftName",
      "giftUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "giftId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GiftMessageBean").append(')') }

  override fun fromJson(reader: JsonReader): GiftMessageBean {
    // A null local after the loop means the key was absent, and the apply block below then keeps
    // the bean's default.
    var count: Int? = null
    var giftId: String? = null
    var giftName: String? = null
    var giftUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws, so it cannot stand in for an absent key and leave the
        // default.
        0 -> count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count", "count",
            reader)
        1 -> giftId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("giftId",
            "giftId", reader)
        2 -> giftName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("giftName",
            "giftName", reader)
        3 -> giftUrl = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("giftUrl",
            "giftUrl", reader)
      }
    }
    reader.endObject()
    // Example: {"giftId":"7"} yields count 1, giftId "7", and empty giftName and giftUrl.
    return GiftMessageBean().apply {
      this.count = count ?: this.count
      this.giftId = giftId ?: this.giftId
      this.giftName = giftName ?: this.giftName
      this.giftUrl = giftUrl ?: this.giftUrl
    }
  }

  /**
   * A null bean throws; every property is written, so defaults such as count 1 appear in the
   * output.
   */
  override fun toJson(writer: JsonWriter, value_: GiftMessageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("giftId")
    stringAdapter.toJson(writer, value_.giftId)
    writer.name("giftName")
    stringAdapter.toJson(writer, value_.giftName)
    writer.name("giftUrl")
    stringAdapter.toJson(writer, value_.giftUrl)
    writer.endObject()
  }
}
