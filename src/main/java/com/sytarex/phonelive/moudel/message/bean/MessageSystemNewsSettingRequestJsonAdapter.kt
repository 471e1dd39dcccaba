/*
 * Converts MessageSystemNewsSettingRequest objects to and from a JSON object with eight fixed
 * keys, using adapters obtained from the given Moshi instance. fromJson reads each known key into
 * a local variable and skips any other key. It then builds the request with its no-argument
 * constructor and copies in only the values that were read, so absent keys keep their constructed
 * defaults. toJson always writes all eight keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageSystemNewsSettingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageSystemNewsSettingRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg_system_news", "uid", "model",
      "long", "lat", "device", "source", "version")

  /**
   * Only msg_system_news uses a nullable adapter, so an explicit JSON null is accepted for it and
   * rejected for every string key.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "msg_system_news")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MessageSystemNewsSettingRequest" +
      ")"

  override fun fromJson(reader: JsonReader): MessageSystemNewsSettingRequest {
    var msg_system_news: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null

    // A separate flag is needed because null is a legal value: it tells an absent key apart from
    // an explicit null.
    var msg_system_newsSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          msg_system_news = nullableIntAdapter.fromJson(reader)
          msg_system_newsSet = true
        }
        // A JSON null for any string key throws at once, naming the key, before the object is
        // built.
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // A key not in options returns -1, and both its name and its value are consumed so the
          // loop can go on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields missing from the JSON keep the constructor's values; for example {"uid":"7"} sets
    // only uid to "7".
    return MessageSystemNewsSettingRequest().apply {
      // When the key arrived as null, this stores null and replaces the constructed default.
      if (msg_system_newsSet) {
        this.msg_system_news = msg_system_news
      }
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageSystemNewsSettingRequest?) {
    if (value_ == null) {
      // Null input is refused here; callers that must write null wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_system_news")
    nullableIntAdapter.toJson(writer, value_.msg_system_news)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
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
