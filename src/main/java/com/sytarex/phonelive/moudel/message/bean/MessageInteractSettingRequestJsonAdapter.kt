/*
 * Reads and writes MessageInteractSettingRequest as a flat JSON object made of msg_interact plus
 * the string fields uid, model, long, lat, device, source and version. In fromJson, selectName
 * maps each key to a branch that fills a local; keys it does not know are skipped, and an instance
 * is then assembled from those locals over the constructor defaults. toJson emits the same eight
 * keys in declaration order. The field adapters are resolved once from Moshi when the adapter is
 * constructed and reused on every call.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MessageInteractSettingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageInteractSettingRequest>() {
  /**
   * selectName returns a position in this list, so reordering it without changing the when
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg_interact", "uid", "model",
      "long", "lat", "device", "source", "version")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "msg_interact")

  /**
   * All seven string properties go through this instance, even though only "uid" is named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * 51 characters: a 21-character prefix, the 29-character class name and ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MessageInteractSettingRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageInteractSettingRequest {
    var msg_interact: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // The flag is needed because msg_interact is nullable: an explicit JSON null must still be
    // assigned, while a missing key must not be.
    var msg_interact_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          msg_interact = this.nullableIntAdapter.fromJson(reader)
          msg_interact_set = true
        }
        // These string fields accept an absent key but reject an explicit null: unexpectedNull
        // throws, reporting the property and the reader path.
        1 -> uid = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> model = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("model", "model", reader)
        3 -> long = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("long", "long", reader)
        4 -> lat = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lat", "lat", reader)
        5 -> device = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("device", "device", reader)
        6 -> source = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("source", "source", reader)
        7 -> version = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value in the stream, where the following
          // hasNext or selectName would misread it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"msg_interact":5} gives 5, {"msg_interact":null} gives null, and {} keeps the value the
    // constructor assigned.
    return MessageInteractSettingRequest().apply {
      if (msg_interact_set) {
        this.msg_interact = msg_interact
      }
      // A null local means the key was absent, so the default from the constructor is kept.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageInteractSettingRequest?) {
    // Null input is rejected; a caller that must write null uses nullSafe() as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_interact")
    this.nullableIntAdapter.toJson(writer, value.msg_interact)
    writer.name("uid")
    this.stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    this.stringAdapter.toJson(writer, value.model)
    writer.name("long")
    this.stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    this.stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    this.stringAdapter.toJson(writer, value.device)
    writer.name("source")
    this.stringAdapter.toJson(writer, value.source)
    writer.name("version")
    this.stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
