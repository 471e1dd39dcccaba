/*
 * Converts RequestSelectGame objects to and from JSON objects with seven string keys. All seven
 * are read and written through one shared String adapter from Moshi. fromJson collects each
 * recognised key into a local variable. It then creates the object with its no-argument
 * constructor and overwrites only the properties whose keys appeared, so absent keys keep the
 * object's own defaults. toJson writes all seven keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestSelectGameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestSelectGame>() {
  /**
   * Key indexes follow this order: selectName returns 0 for uid up to 6 for version, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
      "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The capacity 39 equals the length of the result: 21 characters of prefix, 17 of the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestSelectGame").append(')') }

  override fun fromJson(reader: JsonReader): RequestSelectGame {
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options list are skipped together with their values, so extra fields
          // in the input are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any known key fails the parse with an exception naming that
        // key, rather than keeping a default.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
            reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model",
            "model", reader)
        2 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
            reader)
        3 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
            reader)
        4 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
            "device", reader)
        5 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
            "source", reader)
        6 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
            "version", reader)
      }
    }
    reader.endObject()
    return RequestSelectGame().apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestSelectGame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("long")
    stringAdapter.toJson(writer, value_.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
