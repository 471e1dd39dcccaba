/*
 * Converts EmoteRequest to and from JSON with Moshi, using nine string keys: uid, model,
 * list_version and cid declared here, plus long, lat, device, source and version, which are set on
 * the same object. fromJson gathers each known key into a local and skips unknown names. It then
 * builds a fresh EmoteRequest and overwrites only the fields whose key appeared. toJson writes all
 * nine keys every time, in the order of the options list.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class EmoteRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmoteRequest>() {
  /**
   * selectName returns a position in this list, which must line up with the when branches below;
   * list_version and cid shift the shared fields to indexes 4 to 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "list_version",
      "cid", "long", "lat", "device", "source", "version")

  /**
   * A single String adapter is shared by all nine keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The capacity 34 is 21 for "GeneratedJsonAdapter(", 12 for "EmoteRequest" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmoteRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EmoteRequest {
    var uid: String? = null
    var model: String? = null
    var list_version: String? = null
    var cid: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is unknown; its name and whole value are skipped so parsing
      // continues.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
        }
        2 -> {
          // A JSON null for list_version throws here rather than keeping the empty default.
          list_version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list_version",
              "list_version", reader)
        }
        3 -> {
          cid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("cid", "cid", reader)
        }
        4 -> {
          long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        5 -> {
          lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        6 -> {
          device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
        }
        7 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
        }
        8 -> {
          version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader)
        }
      }
    }
    reader.endObject()
    // Construction runs the initializers, so absent keys keep them; e.g. {"cid":"5"} gives cid
    // "5", an empty list_version and the current user's uid.
    return EmoteRequest().apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.list_version = list_version ?: this.list_version
      this.cid = cid ?: this.cid
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Null input is rejected; only a nullSafe() wrapper can emit a JSON null.
   */
  override fun toJson(writer: JsonWriter, request: EmoteRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Empty strings are still written, so list_version and cid go out as "" when they were never
    // set.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, request.uid)
    writer.name("model")
    stringAdapter.toJson(writer, request.model)
    writer.name("list_version")
    stringAdapter.toJson(writer, request.list_version)
    writer.name("cid")
    stringAdapter.toJson(writer, request.cid)
    writer.name("long")
    stringAdapter.toJson(writer, request.long)
    writer.name("lat")
    stringAdapter.toJson(writer, request.lat)
    writer.name("device")
    stringAdapter.toJson(writer, request.device)
    writer.name("source")
    stringAdapter.toJson(writer, request.source)
    writer.name("version")
    stringAdapter.toJson(writer, request.version)
    writer.endObject()
  }
}
