/*
 * Reads and writes RequestConfig as a JSON object of eight string members with Moshi. fromJson
 * collects each member it finds into a local variable. It then creates a RequestConfig with the
 * no-argument constructor, so uid, gift_version and model start with the values set at
 * construction. Only the members the input contained are copied over, and unknown names are
 * skipped. An explicit null is rejected for every member except model. toJson writes all eight
 * members in a fixed order.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestConfig>() {
  /**
   * Positions 0 to 7 here correspond to the when branches in fromJson, so a name must be added or
   * moved in both places.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uid", "gift_version", "model", "long", "lat", "device", "source",
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RequestConfig").append(')') }

  override fun fromJson(reader: JsonReader): RequestConfig {
    var uid: String? = null
    var gift_version: String? = null
    var model: String? = null
    // Separates an absent model from an explicit null: {"model":null} stores null, while {} keeps
    // the model read from the device at construction.
    var modelSet: Boolean = false
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws for every field except model, which the class declares
        // nullable.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        1 -> gift_version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gift_version",
            "gift_version", reader)
        2 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        3 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
            reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
            reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
            reader)
      }
    }
    reader.endObject()
    // Members that were missing fall back to the instance's own values; for example, {"uid":"42"}
    // gives uid "42" while gift_version stays "1".
    return RequestConfig().apply {
      this.uid = uid ?: this.uid
      this.gift_version = gift_version ?: this.gift_version
      this.model = if (modelSet) model else this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight members are written in the same order as the options table, whatever order the
    // input used.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("gift_version")
    stringAdapter.toJson(writer, value_.gift_version)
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
