/*
 * Converts ResponseMemberUnReadNumber to and from a JSON object with one "count" field, passing
 * the value through Moshi's String adapter. Reading starts from a fresh holder and copies "count"
 * in only if the JSON carries it, so the class default survives a missing key, while writing
 * always emits "count".
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResponseMemberUnReadNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMemberUnReadNumber>() {
  /**
   * selectName returns 0 for the "count" key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "count")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseMemberUnReadNumber").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseMemberUnReadNumber {
    var count: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for count throws here rather than falling back to the default; if the key
        // repeats, the last value wins.
        0 -> count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseMemberUnReadNumber().apply {
      // Example: {} yields count "0", and {"count":"3"} yields "3".
      this.count = count ?: this.count
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseMemberUnReadNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    stringAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
