/*
 * Converts Gift, a version string plus a list of GiftBean, to and from JSON. The list is handled
 * by a Moshi adapter for List<GiftBean>, which reads each element as a GiftBean object, so one bad
 * element fails the whole Gift. Both keys are required and neither may be JSON null. Unknown keys
 * are skipped.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GiftJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Gift>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gift_version", "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gift_version")

  /**
   * The parameterized type keeps the element type, so Moshi hands each element to GiftBean's
   * adapter instead of reading plain maps.
   */
  private val listOfGiftBeanAdapter: JsonAdapter<List<GiftBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiftBean::class.java), emptySet(),
      "list")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Gift").append(')')
  }

  override fun fromJson(reader: JsonReader): Gift {
    var gift_version: String? = null
    var list: List<GiftBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gift_version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gift_version",
            "gift_version", reader)
        1 -> list = listOfGiftBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Gift(
        gift_version = gift_version ?: throw Util.missingProperty("gift_version",
            "gift_version", reader),
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Gift?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gift_version")
    stringAdapter.toJson(writer, value_.gift_version)
    writer.name("list")
    listOfGiftBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
