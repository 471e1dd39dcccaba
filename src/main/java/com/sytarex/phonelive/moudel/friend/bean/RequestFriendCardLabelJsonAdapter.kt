/*
 * Converts RequestFriendCardLabel to and from a JSON object of seven string fields with Moshi: uid
 * and model come from the class, and long, lat, device, source and version from BaseRequest.
 * fromJson stores each recognized key in a local, then builds a fresh instance and overwrites only
 * the fields that were present, so absent keys keep the constructor defaults. toJson writes all
 * seven names in a fixed order. The options list and the when branches share one numbering and
 * must change together.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [RequestFriendCardLabel].
 */
class RequestFriendCardLabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestFriendCardLabel>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown name, and that index picks
   * the when branch in fromJson; reordering the list without renumbering the branches would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
      "device", "source", "version")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun toString(): String {
    // A capacity of 44 is the exact final length: 21 for the prefix, 22 for the class name and 1
    // for the parenthesis.
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("RequestFriendCardLabel").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): RequestFriendCardLabel {
    reader.beginObject()

    var uid: String? = null
    var model: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any of these keys makes stringAdapter return null, and the read then
            // fails with a JsonDataException naming the key.
            uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                reader)
        }
        1 -> {
            model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model",
                reader)
        }
        2 -> {
            `long` = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        3 -> {
            lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        4 -> {
            device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
                reader)
        }
        5 -> {
            source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
                reader)
        }
        6 -> {
            version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Construction reads UserManager and the device model again, and a repeated key in the input
    // leaves only its last value in the local.
    val result = RequestFriendCardLabel()
    result.uid = uid ?: result.uid
    result.model = model ?: result.model
    result.long = `long` ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestFriendCardLabel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
