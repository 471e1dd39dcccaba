/*
 * Converts RequestLogin to and from JSON across nine string keys: four declared on the class and
 * five inherited. Reading works like the RequestInterest adapter: values go into nullable locals,
 * unknown keys are skipped, and a default-constructed instance is patched only where keys
 * appeared. Writing emits all nine keys in a fixed order, even when values are empty.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestLoginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestLogin>() {
  /**
   * selectName index i feeds branch i in fromJson. For example, the key "type" yields 2 and lands
   * in the type local.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("username", "code", "type", "is_agreement", "long", "lat", "device",
      "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): RequestLogin {
    var username: String? = null
    var code: String? = null
    var type: String? = null
    var is_agreement: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Each pass of the loop consumes one name and its value, so the reader ends at the object's
    // closing brace, ready for endObject.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // If is_agreement is absent, the instance keeps its initializer value "1", but an explicit
        // JSON null throws instead.
        3 -> is_agreement = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is_agreement", "is_agreement", reader)
        4 -> `long` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        5 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        6 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        7 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        8 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"username":"a"}, username becomes "a", code and type stay "", and is_agreement
    // stays "1".
    return RequestLogin().apply {
        this.username = username ?: this.username
        this.code = code ?: this.code
        this.type = type ?: this.type
        this.is_agreement = is_agreement ?: this.is_agreement
        this.long = `long` ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  /**
   * A null value is rejected rather than written, so callers that must emit JSON null wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RequestLogin?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("is_agreement")
    stringAdapter.toJson(writer, value.is_agreement)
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
   * Capacity 34 equals the result's length: 21 for the prefix, 12 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RequestLogin").append(')') }
}
