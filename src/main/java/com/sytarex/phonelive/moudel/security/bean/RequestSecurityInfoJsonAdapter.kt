/*
 * Converts RequestSecurityInfo objects to and from JSON objects with seven string keys through
 * Moshi. fromJson gathers the known keys into local variables and skips any other key. It then
 * builds a fresh instance with the no-argument constructor and copies over only the keys that
 * appeared, so keys missing from the input keep the constructor's defaults. toJson writes all
 * seven keys in a fixed order through one shared string adapter.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestSecurityInfoJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<RequestSecurityInfo>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
      "model",
      "long",
      "lat",
      "device",
      "source",
      "version")

  /**
   * One String adapter is shared by all seven fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.setOf(),
      "uid")

  /**
   * The capacity of 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestSecurityInfo").append(')') }

  override fun fromJson(reader: JsonReader): RequestSecurityInfo {
    var result: RequestSecurityInfo? = null
    var uid: String? = null
    var model: String? = null
    // This flag records whether a model key appeared at all. Model is the only field whose read
    // value may be null, so null cannot be used to mean that the key was absent.
    var modelSet = false
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for uid, long, lat, device, source or version throws instead of
        // falling back to a default.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("uid", "uid", reader)
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> long = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("long", "long", reader)
        3 -> lat = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("lat", "lat", reader)
        4 -> device = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("device", "device", reader)
        5 -> source = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("source", "source", reader)
        6 -> version = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input keep the values that the constructor set. For example,
    // {"uid":"7","model":null} gives uid "7" and model null, and every other field stays at its
    // default.
    result = RequestSecurityInfo()
    result.uid = uid ?: result.uid
    result.model = if (modelSet) model else result.model
    result.long = long ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestSecurityInfo?) {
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
