/*
 * Reads and writes MessageOrderRequest as a JSON object with Moshi, handling the nullable
 * msg_order integer and the seven string fields it shares with MessageRequest. fromJson collects
 * each recognised key into a local variable. It then creates a new instance and assigns only the
 * supplied values, leaving constructor defaults for the rest. toJson emits every field, with
 * msg_order first.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageOrderRequest>() {
  /**
   * selectName returns positions in this list, and the when in fromJson uses them as branch
   * labels, so reordering one requires changing the other too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg_order", "uid", "model",
      "long", "lat", "device", "source", "version")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "msg_order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * The capacity is 41: 21 for "GeneratedJsonAdapter(", 19 for "MessageOrderRequest" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MessageOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageOrderRequest {
    var msg_order: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Set even when msg_order is an explicit null, so only a missing key leaves the property
    // untouched.
    var msg_order_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            msg_order = nullableIntAdapter.fromJson(reader)
            msg_order_set = true
        }
        // Unlike msg_order, the string fields reject JSON null with a JsonDataException that names
        // the field and the reader path.
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
            "uid", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
            "long", reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
            "lat", reader)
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
    return MessageOrderRequest().apply {
      if (msg_order_set) {
        this.msg_order = msg_order
      }
      // An absent key falls back to the constructor value, e.g. uid comes from
      // UserManager.getUid2() at the moment this instance is created, not when the JSON was
      // written.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_order")
    // With a writer that does not serialize nulls, a null msg_order leaves the key out of the
    // output.
    nullableIntAdapter.toJson(writer, value_.msg_order)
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
