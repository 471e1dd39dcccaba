/*
 * Converts EmoteClassRequest to and from JSON with Moshi, using eight string keys: the three
 * declared on the class plus long, lat, device, source and version, which are set on the same
 * object. fromJson collects each known key into a local, skips unknown keys, and then lays the
 * non-null locals over a newly built request. Any key absent from the input therefore keeps its
 * construction-time value. toJson always writes all eight keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class EmoteClassRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmoteClassRequest>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "class_version",
      "long", "lat", "device", "source", "version")

  /**
   * One String adapter serves every field; "uid" only labels the property in Moshi's error
   * reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The capacity 39 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "EmoteClassRequest" has 17 and ")" has 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EmoteClassRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EmoteClassRequest {
    var uid: String? = null
    var model: String? = null
    var class_version: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key's value is skipped whole,
      // including nested objects.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only a missing
          // key leaves the local null.
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
        }
        2 -> {
          class_version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("class_version",
              "class_version", reader)
        }
        3 -> {
          long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader)
        }
      }
    }
    reader.endObject()
    // Building the request runs its field initializers first, so every absent key keeps that
    // value; e.g. {"model":"X"} yields model X, while uid still comes from UserManager.
    return EmoteClassRequest().apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.class_version = class_version ?: this.class_version
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Writes every key on each call, even when a value equals its construction-time default.
   */
  override fun toJson(writer: JsonWriter, request: EmoteClassRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, request.uid)
    writer.name("model")
    stringAdapter.toJson(writer, request.model)
    writer.name("class_version")
    stringAdapter.toJson(writer, request.class_version)
    writer.name("long")
    stringAdapter.toJson(writer, request.long)
    writer.name("lat")
    stringAdapter.toJson(writer, request.lat)
    writer.name("device")
    stringAdapter.toJson(writer, request.device)
    writer.name("source")
    stringAdapter.toJson(writer, request.source)
    writer.name("version")
    stringAdapter.toJson(writer, request.version)
    writer.endObject()
  }
}
