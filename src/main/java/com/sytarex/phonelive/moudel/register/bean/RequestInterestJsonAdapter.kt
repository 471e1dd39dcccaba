/*
 * Converts RequestInterest to and from JSON: uid plus the inherited long, lat, device, source and
 * version strings. fromJson gathers matched values into nullable locals and skips unknown keys. It
 * then builds a new instance and overwrites only the properties whose keys appeared, so absent
 * keys keep their initializer values. toJson writes all six keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestInterestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestInterest>() {
  /**
   * Positions in this list are the indices matched by the when in fromJson, so reorder both
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "long", "lat", "device",
      "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun fromJson(reader: JsonReader): RequestInterest {
    var uid: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key is allowed, but a key holding JSON null throws instead of falling back to
        // the default.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> `long` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        2 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        3 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        4 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        5 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructing first runs the uid initializer, so UserManager.getUid2() is called even when
    // the JSON supplies a uid that then replaces it.
    return RequestInterest().apply {
        this.uid = uid ?: this.uid
        this.long = `long` ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestInterest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * Capacity 37 equals the result's length: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestInterest").append(')') }
}
