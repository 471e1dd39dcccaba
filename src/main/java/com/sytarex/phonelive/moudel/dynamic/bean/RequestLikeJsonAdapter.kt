/*
 * A Moshi adapter that turns RequestLike into a flat JSON object and back, covering its five
 * declared properties and the inherited long, lat, device, source and version. fromJson sends each
 * key, by its index in options, into a local and tracks whether model appeared at all. It then
 * applies those locals to a new RequestLike, so omitted keys keep the constructor defaults. toJson
 * writes all ten keys in options order through a single String adapter.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestLikeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestLike>() {
  /**
   * There are ten names, and each one's position is its branch number in fromJson, so a new key
   * must be added both here and as a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "module", "touid", "model",
      "uid", "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RequestLike").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestLike {
    var id: String? = null
    var module: String? = null
    var touid: String? = null
    var model: String? = null
    var modelSet = false
    var uid: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a JSON null for any known key but model throws
      // instead of clearing it.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> module = stringAdapter.fromJson(reader) ?: throw unexpectedNull("module", "module",
            reader)

        2 -> touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid", reader)

        // modelSet separates an explicit {"model":null}, which clears the default model, from a
        // missing key, which keeps it.
        3 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }

        4 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)

        5 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)

        6 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)

        7 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
            reader)

        8 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)

        9 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"5","module":"x"} gives id "5", module "x" and touid "", with uid and model
    // taken from the constructor.
    return RequestLike().apply {
        this.id = id ?: this.id
        this.module = module ?: this.module
        this.touid = touid ?: this.touid
        this.model = if (modelSet) model else this.model
        this.uid = uid ?: this.uid
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
        }
  }

  override fun toJson(writer: JsonWriter, value_: RequestLike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // uid and model are written exactly as the instance holds them, so the uid computed at
    // construction is sent even if the caller never set it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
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
