/*
 * Converts RequestAddBlack to and from JSON for Moshi, which finds it through the @JsonClass
 * annotation on the request class. fromJson reads each known key into a local, then copies only
 * the values it saw onto a fresh RequestAddBlack, so absent keys keep the constructor defaults.
 * toJson writes all eight keys in one fixed order. The five keys after touid fill properties the
 * class inherits from BaseRequest.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RequestAddBlackJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAddBlack>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must be
   * renumbered if this list is reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "touid",
      "long", "lat", "device", "source", "version")

  /**
   * One String adapter serves all eight fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestAddBlack").append(')') }

  public override fun fromJson(reader: JsonReader): RequestAddBlack {
    var uid: String? = null
    var model: String? = null
    // model is the only nullable field, so this flag tells an explicit JSON null, which clears the
    // model, from a missing key, which keeps the device default.
    var modelSet = false
    var touid: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Non-null fields reject a JSON null with the JsonDataException from unexpectedNull
        // instead of storing it.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid",
            reader)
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
    // For example, {"touid":"42"} yields touid "42" while uid stays UserManager.uid2 and model
    // stays the device model.
    return RequestAddBlack().apply {
        this.uid = uid ?: this.uid
        this.model = if (modelSet) model else this.model
        this.touid = touid ?: this.touid
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestAddBlack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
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
