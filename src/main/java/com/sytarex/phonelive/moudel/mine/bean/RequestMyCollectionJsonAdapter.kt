/*
 * Converts RequestMyCollection to and from JSON with Moshi across eight keys: uid, model, p, and
 * long, lat, device, source and version. The class is built through its no-argument constructor,
 * so reading first gathers the keys that are present into nullable locals. It then creates a
 * default instance and overwrites only the fields that arrived. Writing emits all eight keys in a
 * fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestMyCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestMyCollection>() {
  /**
   * Each name's position is the branch number matched in fromJson; p sits at index 2, so the last
   * five keys come one place later than in RequestMyCardJsonAdapter.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uid", "model", "p", "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Reads p as a primitive int; a JSON null for p is rejected rather than falling back to 1.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "p")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestMyCollection").append(')') }

  /**
   * Locals stay null until their key is read, which is how the build step below tells absent keys
   * from present ones.
   */
  override fun fromJson(reader: JsonReader): RequestMyCollection {
    var uid: String? = null
    var model: String? = null
    var p: Int? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)
        }
        2 -> p = intAdapter.fromJson(reader) ?: throw unexpectedNull("p", "p", reader)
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
    // Missing keys keep the values set at construction. For example, {"p":3} yields the current
    // user id, the device model and page 3, while a key sent as null throws instead.
    return RequestMyCollection().apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.p = p ?: this.p
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestMyCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("p")
    intAdapter.toJson(writer, value_.p)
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
