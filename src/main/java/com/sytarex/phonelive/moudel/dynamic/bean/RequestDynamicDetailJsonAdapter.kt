/*
 * Reads and writes RequestDynamicDetail as a flat JSON object of nine string keys using Moshi.
 * fromJson walks the object once, maps each name to an index through options and stores the value
 * in a nullable local. It then overlays those locals on a new default instance, so missing keys
 * keep whatever the no-argument constructor set. toJson emits the same nine keys in the same
 * order, all through one shared String adapter.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestDynamicDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestDynamicDetail>() {
  /**
   * Each name's position is its branch in fromJson: uid is 0, touid is 1, and so on up to version
   * at 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "touid", "model", "post_id",
      "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RequestDynamicDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestDynamicDetail {
    var uid: String? = null
    var touid: String? = null
    var model: String? = null
    var post_id: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlike the by-id adapter, model has no presence flag here, so a JSON null for model throws
      // just like a null for any other key.
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)

        1 -> touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid", reader)

        2 -> model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)

        3 -> post_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("post_id", "post_id",
            reader)

        4 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)

        5 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)

        6 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
            reader)

        7 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)

        8 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value discards whole nested objects or arrays too, so
          // unknown fields of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key sent with a string overrides the default, while an absent key leaves its local null
    // and the elvis keeps the constructor value; for example, {"post_id":"12"} changes only
    // post_id.
    return RequestDynamicDetail().apply {
        this.uid = uid ?: this.uid
        this.touid = touid ?: this.touid
        this.model = model ?: this.model
        this.post_id = post_id ?: this.post_id
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
        }
  }

  override fun toJson(writer: JsonWriter, value_: RequestDynamicDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, so running fromJson on this output visits branches
    // 0 through 8 in sequence.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("post_id")
    stringAdapter.toJson(writer, value_.post_id)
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
