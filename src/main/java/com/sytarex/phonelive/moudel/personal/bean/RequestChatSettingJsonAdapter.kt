/*
 * Converts RequestChatSetting to and from JSON for Moshi, which locates it through the @JsonClass
 * annotation on that class. fromJson collects each recognised key into a local variable and, once
 * the object closes, applies only the values it saw to a new RequestChatSetting, so absent keys
 * keep the constructor defaults. toJson writes all eight keys, in the same order as the options
 * list. The last five keys map to properties inherited from BaseRequest.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RequestChatSettingJsonAdapter(moshi: Moshi) : JsonAdapter<RequestChatSetting>() {
  /**
   * selectName returns a name's position here, which is why the when branches use 1 for touid and
   * 2 for model; reordering this list means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "touid", "model",
      "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestChatSetting").append(')') }

  public override fun fromJson(reader: JsonReader): RequestChatSetting {
    var uid: String? = null
    var touid: String? = null
    var model: String? = null
    // Needed because model alone may be null: {"model":null} sets it to null, while a missing
    // model key leaves the DeviceInfo.getModel() default.
    var modelSet = false
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any non-null field fails with a JsonDataException from unexpectedNull.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        1 -> touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid",
            reader)
        2 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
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
          // skipName consumes only the key, so the value must be skipped as well before the next
          // hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"uid":"7"} the result has uid "7", touid "" and the device model.
    return RequestChatSetting().apply {
        this.uid = uid ?: this.uid
        this.touid = touid ?: this.touid
        this.model = if (modelSet) model else this.model
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestChatSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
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
