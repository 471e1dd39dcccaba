/*
 * Converts RequestDeleteAlbum to and from JSON for Moshi in the same manner as the other generated
 * adapter, except that model is nullable: it may be read as JSON null and is tracked with a
 * separate flag. Building the result runs the class's constructor, so the uid and model defaults
 * are fetched even when the JSON supplies both.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

public class RequestDeleteAlbumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestDeleteAlbum>() {
  /**
   * Names 3 to 7 are fields the class inherits from BaseRequest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id", "long",
      "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestDeleteAlbum").append(')') }

  override fun fromJson(reader: JsonReader): RequestDeleteAlbum {
    reader.beginObject()
    var uid: String? = null
    var model: String? = null
    // A null local can't tell an absent model key from an explicit null, so this flag records
    // whether the key was seen at all.
    var modelSet: Boolean = false
    var id: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key except model throws. A missing key keeps the value the
          // constructor assigned.
          uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          // No elvis here: a JSON null is a legal value for the nullable model.
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        3 -> {
          long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closes the object opened by beginObject once every key has been consumed.
    reader.endObject()
    return RequestDeleteAlbum().apply {
      this.uid = uid ?: this.uid
      // Example: {"model":null} sets model to null, while a body without model keeps the device
      // model fetched by the constructor.
      if (modelSet) this.model = model
      this.id = id ?: this.id
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Writes all eight keys in the order of options, so keys missing from the input JSON still
   * appear with their defaults.
   */
  override fun toJson(writer: JsonWriter, value_: RequestDeleteAlbum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
