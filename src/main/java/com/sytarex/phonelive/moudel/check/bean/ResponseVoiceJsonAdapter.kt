/*
 * Converts ResponseVoice to and from a JSON object with one riskLevel string through Moshi.
 * Reading skips unknown keys, rejects an explicit null and keeps the class default when the key is
 * absent; writing always emits riskLevel.
 */
package com.sytarex.phonelive.moudel.check.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseVoiceJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseVoice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("riskLevel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "riskLevel")

  override fun toString(): String {
      // The capacity 35 equals the length of "GeneratedJsonAdapter(ResponseVoice)".
      val s=StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("ResponseVoice")
        .append(')')
        .toString()
      return s
  }

  override fun fromJson(reader: JsonReader): ResponseVoice {
    var riskLevel: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is riskLevel, the only name in options; an explicit JSON null throws instead of
        // falling back to the default.
        0 -> riskLevel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("riskLevel",
            "riskLevel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseVoice().apply {
        // {"riskLevel":"a"} gives "a"; for {} the local stays null and the default empty string is
        // kept.
        this.riskLevel = riskLevel ?: this.riskLevel
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseVoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("riskLevel")
    stringAdapter.toJson(writer, value_.riskLevel)
    writer.endObject()
  }
}
