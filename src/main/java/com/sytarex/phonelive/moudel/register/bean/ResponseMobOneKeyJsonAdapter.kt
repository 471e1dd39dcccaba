/*
 * Converts ResponseMobOneKey objects to and from JSON objects whose eight members are all strings.
 * fromJson reads names through one Options table and holds each recognized value in a local
 * variable. Only after the object ends does it copy the non-null values onto a freshly built
 * instance, so absent keys keep whatever the no-argument constructor set. toJson writes all eight
 * names in a fixed order through the one shared string adapter.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ResponseMobOneKey].
 */
class ResponseMobOneKeyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMobOneKey>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so reordering this
   * list without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cliToken",
      "opToken", "operator", "long", "lat", "device", "source", "version")

  /**
   * A single non-null String adapter serves all eight fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cliToken")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseMobOneKey" + ")"

  override fun fromJson(reader: JsonReader): ResponseMobOneKey {
    var cliToken: String? = null
    var opToken: String? = null
    var operator_: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws here, whereas a key that is simply absent
        // leaves the field unset.
        0 -> cliToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cliToken",
            "cliToken", reader)
        1 -> opToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opToken",
            "opToken", reader)
        2 -> operator_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
            "operator", reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local is null only when its key was absent, so the elvis keeps the instance's own value;
    // for example, input holding only "lat":"1.5" yields lat = "1.5" with every other field as
    // constructed.
    return ResponseMobOneKey().apply {
      this.cliToken = cliToken ?: this.cliToken
      this.opToken = opToken ?: this.opToken
      this.operator = operator_ ?: this.operator
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMobOneKey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cliToken")
    stringAdapter.toJson(writer, value_.cliToken)
    writer.name("opToken")
    stringAdapter.toJson(writer, value_.opToken)
    writer.name("operator")
    stringAdapter.toJson(writer, value_.operator)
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
