/*
 * Converts MessageFollowSettingRequest objects to and from JSON objects that hold msg_follow and
 * the seven string fields uid through version. fromJson collects the values into locals as it
 * matches names against options, then builds a default-constructed instance and overwrites only
 * what the input supplied. toJson writes all eight names back in one fixed order. A nullable Int
 * adapter and a single String adapter, both taken from the Moshi instance at construction, serve
 * every field.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MessageFollowSettingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageFollowSettingRequest>() {
  /**
   * This order fixes the index that selectName returns (msg_follow is 0, version is 7), and the
   * when branches in fromJson rely on those indices, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg_follow", "uid", "model", "long",
      "lat", "device", "source", "version")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "msg_follow")

  /**
   * This one instance handles all seven string properties; "uid" is passed only because it is the
   * first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Capacity 49 is the exact result length: 21 for the prefix, 27 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MessageFollowSettingRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageFollowSettingRequest {
    var msg_follow: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // A null local cannot tell an absent key from an explicit JSON null, so this flag records
    // whether msg_follow appeared at all.
    var msg_follow_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          msg_follow = this.nullableIntAdapter.fromJson(reader)
          msg_follow_set = true
        }
        // An explicit null for any string field fails here with a JsonDataException naming the
        // field and path, while a key that is absent simply leaves its local null.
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
          // The value must be consumed along with the name, or the next selectName would read that
          // value as if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A default instance is built first so that absent keys keep the constructor's values. For
    // example, {"msg_follow":null} stores null, while {} leaves msg_follow as the constructor set
    // it.
    return MessageFollowSettingRequest().apply {
      if (msg_follow_set) {
        this.msg_follow = msg_follow
      }
      // For each string key absent from the input, the elvis keeps the constructor's value.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageFollowSettingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in options order, whatever the values, so the shape of the output
    // stays fixed.
    writer.beginObject()
    writer.name("msg_follow")
    this.nullableIntAdapter.toJson(writer, value.msg_follow)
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
