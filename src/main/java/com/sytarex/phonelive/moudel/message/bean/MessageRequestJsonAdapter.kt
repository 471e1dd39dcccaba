/*
 * Moshi adapter for MessageRequest that maps seven string keys, including long, lat, device,
 * source and version inherited from BaseRequest. fromJson gathers values in local variables and
 * applies them to a newly constructed instance, so uid and model default to the current user and
 * device when missing. toJson writes all seven keys in the same order as the options list.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageRequest>() {
  /**
   * The position of each name in this list equals its label in the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
      "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * The capacity of 36 is 21 characters for the prefix, 14 for "MessageRequest" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MessageRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageRequest {
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every field here is non-null, so {"uid":null} throws a JsonDataException rather than
        // keeping the default.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
            "uid", reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        2 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
            "long", reader)
        3 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
            "lat", reader)
        4 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        5 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        6 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageRequest().apply {
      // For {"lat":"1.5"}, only lat is overwritten, and uid and model keep the values the
      // constructor has just computed.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageRequest?) {
    // Rejects a null instance; wrap the adapter with nullSafe() to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
