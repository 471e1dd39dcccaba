/*
 * Converts RequestUploadAlbum to and from JSON with the same pattern as the other request
 * adapters. model is the one field that accepts an explicit JSON null, so a separate flag records
 * whether the name appeared. Values that were read are applied to a newly constructed instance,
 * and absent fields keep their constructor defaults. toJson writes all eight names in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class RequestUploadAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUploadAlbum>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "photo", "long",
      "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestUploadAlbum").append(')') }

  public override fun fromJson(reader: JsonReader): RequestUploadAlbum {
    var uid: String? = null
    var model: String? = null
    // This flag tells "model absent" apart from "model present as null", because both leave the
    // model local as null.
    var modelSet = false
    var photo: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
        }
        1 -> {
          // model accepts null on the class, so an explicit JSON null is kept as null.
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> {
          photo = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("photo", "photo",
              reader)
        }
        3 -> {
          long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
              reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
              reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
              "device", reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
              "source", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
              "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestUploadAlbum().apply {
      this.uid = uid ?: this.uid
      // {"model":null} sets model to null and replaces the device default, while a missing model
      // keeps the value from DeviceInfo.getModel().
      if (modelSet) this.model = model
      // A missing photo keeps its default of "".
      this.photo = photo ?: this.photo
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * A null value throws, so nullable output needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RequestUploadAlbum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    // model is declared nullable on the class, so unlike uid and photo it can reach the adapter as
    // null.
    stringAdapter.toJson(writer, value_.model)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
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
