/*
 * Converts RequestDynamicDetailById to and from JSON with Moshi, covering its three declared
 * properties plus the inherited long, lat, device, source and version. fromJson matches each key
 * against options by index and holds the values in nullable locals. It then copies them onto a
 * newly built instance, so keys that are absent keep the constructor defaults. toJson writes all
 * eight keys in a fixed order, and one shared String adapter handles every value.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestDynamicDetailByIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestDynamicDetailById>() {
  /**
   * The order of these names fixes the indices selectName returns, so reordering them without
   * changing the when branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id", "long", "lat",
      "device", "source", "version")

  /**
   * This one String adapter reads and writes every field, including the nullable model.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RequestDynamicDetailById").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestDynamicDetailById {
    var uid: String? = null
    var model: String? = null
    var modelSet = false
    var id: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key throws, except model, whose property itself
        // accepts null.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)

        // modelSet lets an explicit JSON null clear the device-model default, while a missing
        // model key leaves the default in place.
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }

        2 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        3 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)

        4 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)

        5 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
            reader)

        6 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)

        7 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7"} gives id "7", while uid and model keep the values the constructor
    // computed.
    return RequestDynamicDetailById().apply {
        this.uid = uid ?: this.uid
        this.model = if (modelSet) model else this.model
        this.id = id ?: this.id
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
        }
  }

  override fun toJson(writer: JsonWriter, value_: RequestDynamicDetailById?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // model may be null here, and the writer then emits a JSON null or drops the pair, depending
    // on its serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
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
