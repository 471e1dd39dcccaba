/*
 * Reads and writes CreateDynamicBean as a JSON object keyed play, thumb and duration, sharing one
 * String adapter for all three. Reading gathers known keys into nullable locals and skips unknown
 * ones. It then copies only the keys that appeared onto a new bean, so missing keys keep the
 * bean's defaults. Writing emits all three keys every time, and the @Transient URL fields are
 * never read or written.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CreateDynamicBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDynamicBean>() {
  /**
   * The order of names here sets the 0, 1 and 2 branches that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("play", "thumb", "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "play")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateDynamicBean").append(')') }

  override fun fromJson(reader: JsonReader): CreateDynamicBean {
    reader.beginObject()
    var play: String? = null
    var thumb: String? = null
    var duration: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws rather than falling back to the default.
        0 -> play = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("play", "play",
            reader)
        1 -> thumb = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("thumb", "thumb",
            reader)
        2 -> duration = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("duration",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDynamicBean().apply {
        // For input {"thumb":"a"}, thumb becomes "a" while play and duration keep their empty
        // defaults.
        this.play = play ?: this.play
        this.thumb = thumb ?: this.thumb
        this.duration = duration ?: this.duration
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateDynamicBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("play")
    stringAdapter.toJson(writer, value_.play)
    writer.name("thumb")
    stringAdapter.toJson(writer, value_.thumb)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
