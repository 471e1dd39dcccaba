/*
 * Reads and writes RequestRandomName as a JSON object of six string members with Moshi. It follows
 * the same steps as the RequestConfig adapter but has no uid or gift_version. fromJson keeps each
 * member it finds in a local variable, creates the object with the no-argument constructor, and
 * overwrites only the members that appeared. An explicit null is rejected for every member except
 * model, and unknown names are skipped. toJson writes all six members in a fixed order.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestRandomNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestRandomName>() {
  /**
   * The index order here must match the when branches: 0 is model and 5 is version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "long", "lat", "device",
      "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestRandomName").append(')') }

  override fun fromJson(reader: JsonReader): RequestRandomName {
    var model: String? = null
    // Example: {"model":null} sets model to null, while input without model keeps the value
    // DeviceInfo.getModel() gave at construction.
    var modelSet = false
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
        // An explicit JSON null is kept for model, which is declared nullable.
        0 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        1 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        2 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        3 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
            reader)
        4 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
            reader)
        5 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
            reader)
      }
    }
    reader.endObject()
    // A local that is still null means that member was absent from the input, so the instance
    // keeps its own value.
    return RequestRandomName().apply {
      this.model = if (modelSet) model else this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestRandomName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed and does not depend on the order of the input.
    writer.beginObject()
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
