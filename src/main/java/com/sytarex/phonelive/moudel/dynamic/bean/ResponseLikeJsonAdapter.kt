/*
 * Reads and writes ResponseLike as JSON with two optional Int members. ResponseLike has a
 * no-argument constructor with defaults, so fromJson creates an instance and overwrites only the
 * fields that were present. A missing key keeps its default of 1 instead of failing.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ResponseLikeJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("like_count", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "like_count")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseLike" + ")"

  override fun fromJson(reader: JsonReader): ResponseLike {
    var like_count: Int? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> like_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_count",
            "like_count", reader)
        // An explicit JSON null for a known key still throws, although leaving the key out is
        // accepted.
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseLike().apply {
      // For example, {"status":0} yields like_count 1 from the default and status 0.
      this.like_count = like_count ?: this.like_count
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseLike?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are always written, even when they still hold their defaults.
    writer.beginObject()
    writer.name("like_count")
    intAdapter.toJson(writer, value.like_count)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
