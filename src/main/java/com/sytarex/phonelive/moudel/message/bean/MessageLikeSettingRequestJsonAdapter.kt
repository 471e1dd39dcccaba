/*
 * Maps MessageLikeSettingRequest to and from JSON, with msg_like alongside the string fields uid,
 * model, long, lat, device, source and version. fromJson first stores each recognized value in a
 * local, using the index selectName returns from options, and skips unknown keys. It then applies
 * the locals to a freshly constructed instance, so that absent keys keep their defaults. toJson
 * writes all eight keys in one fixed order, using one nullable Int adapter and one String adapter
 * that are shared across calls.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MessageLikeSettingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageLikeSettingRequest>() {
  /**
   * The position of each name is the branch number fromJson matches on, from 0 for msg_like to 7
   * for version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg_like", "uid", "model", "long",
      "lat", "device", "source", "version")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "msg_like")

  /**
   * A single String adapter is reused for every string property; the "uid" label is simply the
   * first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MessageLikeSettingRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageLikeSettingRequest {
    var msg_like: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Without this flag, an explicit "msg_like": null could not be told apart from a missing key,
    // since both leave the local null.
    var msg_like_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          msg_like = this.nullableIntAdapter.fromJson(reader)
          msg_like_set = true
        }
        // For the string fields, null is not an allowed JSON value and throws here; only leaving
        // the key out keeps the default.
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
          // The value is dropped together with its unknown name, which keeps the reader aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // e.g. {"msg_like":1,"uid":"a"} sets msg_like to 1 and uid to "a", and the other string fields
    // keep the constructor's values.
    return MessageLikeSettingRequest().apply {
      if (msg_like_set) {
        this.msg_like = msg_like
      }
      // The elvis keeps the existing value whenever the key was missing from the input.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageLikeSettingRequest?) {
    // The adapter never writes a bare null for the whole object; nullSafe() provides that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The eight keys always appear in options order, so the output has the same shape for every
    // request.
    writer.beginObject()
    writer.name("msg_like")
    this.nullableIntAdapter.toJson(writer, value.msg_like)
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
