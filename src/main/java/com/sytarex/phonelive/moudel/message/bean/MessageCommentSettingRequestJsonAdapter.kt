/*
 * Converts MessageCommentSettingRequest to and from a JSON object holding msg_comment plus the
 * seven string keys uid, model, long, lat, device, source and version, which live on
 * MessageRequest. Unlike a constructor-based model, fromJson creates the object with no arguments
 * and then assigns only what the JSON supplied. Keys absent from the JSON therefore keep whatever
 * initial values the object already has. toJson always writes all eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MessageCommentSettingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageCommentSettingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg_comment", "uid",
      "model", "long", "lat", "device", "source", "version")

  /**
   * The boxed Int type lets a JSON null for msg_comment be accepted rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "msg_comment")

  /**
   * One String adapter serves all seven string keys; a JSON null for any of them throws inside the
   * loop.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MessageCommentSettingRequest").append(')') }

  override fun fromJson(reader: JsonReader): MessageCommentSettingRequest {
    reader.beginObject()

    // Records whether msg_comment appeared at all, so an explicit null can be told apart from an
    // absent key.
    var msg_commentSet: Boolean = false
    var msg_comment: Int? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          msg_comment = nullableIntAdapter.fromJson(reader)
          msg_commentSet = true
        }
        1 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model",
            reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
            reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
            reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
            reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
            "version", reader)
      }
    }
    reader.endObject()
    return MessageCommentSettingRequest().apply {
      // Assigned only when the key was seen, so an absent key leaves the property's initial value
      // untouched.
      if (msg_commentSet) {
        this.msg_comment = msg_comment
      }
      // Null here can only mean the key was absent, because a JSON null already threw, so the
      // object's current value is kept.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Throws on a null request; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, request: MessageCommentSettingRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_comment")
    nullableIntAdapter.toJson(writer, request.msg_comment)
    writer.name("uid")
    stringAdapter.toJson(writer, request.uid)
    writer.name("model")
    stringAdapter.toJson(writer, request.model)
    writer.name("long")
    stringAdapter.toJson(writer, request.long)
    writer.name("lat")
    stringAdapter.toJson(writer, request.lat)
    writer.name("device")
    stringAdapter.toJson(writer, request.device)
    writer.name("source")
    stringAdapter.toJson(writer, request.source)
    writer.name("version")
    stringAdapter.toJson(writer, request.version)
    writer.endObject()
  }
}
