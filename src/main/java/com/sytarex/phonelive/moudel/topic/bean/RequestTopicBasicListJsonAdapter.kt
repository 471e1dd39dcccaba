/*
 * Converts RequestTopicBasicList to and from JSON with Moshi. fromJson reads each known key into a
 * local nullable holder, then builds a fresh instance in which the defaults set at construction
 * stay for any key the JSON lacks. toJson writes all eight keys in a fixed order. The fields long,
 * lat, device, source and version are not declared in RequestTopicBasicList, so they come from
 * BaseRequest.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestTopicBasicListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTopicBasicList>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "p", "long", "lat",
      "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "p")

  /**
   * toString names the adapter and the type it handles.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestTopicBasicList").append(')') }

  override fun fromJson(reader: JsonReader): RequestTopicBasicList {
    reader.beginObject()
    var uid: String? = null
    var model: String? = null
    // Records whether model appeared at all, so an explicit null can replace the device-model
    // default while a missing key leaves that default in place.
    var modelSet = false
    var p: Int? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws, except for model, which the class itself allows
        // to be null.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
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
    // Example: {"p":3,"extra":1} gives page 3 and skips extra, while uid and model keep the values
    // the new instance read from UserManager and DeviceInfo.
    return RequestTopicBasicList().apply {
      this.uid = uid ?: this.uid
      this.model = if (modelSet) model else this.model
      this.p = p ?: this.p
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestTopicBasicList?) {
    // A null object is rejected here instead of being written as JSON null.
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
