/*
 * Maps RequestGameHome to and from a JSON object of ten string fields through Moshi. fromJson
 * walks the object once and stores each recognized key in a nullable local. Only after endObject
 * does it create the instance and copy over the locals that were set. Keys never seen keep the
 * constructor values, such as the empty id, touid and us_id or the current user's uid2. toJson
 * takes the opposite path and emits every field unconditionally, and the options list and the
 * fromJson branches share one numbering.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [RequestGameHome].
 */
class RequestGameHomeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestGameHome>() {
  /**
   * Indexes 0 to 4 are the class's own fields and 5 to 9 come from BaseRequest. For example, in
   * {"touid":"42","extra":1}, "touid" selects 3 and is stored, while "extra" selects -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id", "touid",
      "us_id", "long", "lat", "device", "source", "version")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun toString(): String {
    // 37 is the exact final length: 21 prefix characters, 15 for the class name and 1 for the
    // parenthesis.
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("RequestGameHome").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): RequestGameHome {
    reader.beginObject()

    var uid: String? = null
    var model: String? = null
    var id: String? = null
    var touid: String? = null
    var us_id: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      // A key whose value is null throws via unexpectedNull rather than keeping the default, so a
      // partial object must omit keys instead of nulling them.
      when (reader.selectName(options)) {
        0 -> {
            uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                reader)
        }
        1 -> {
            model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model",
                reader)
        }
        2 -> {
            id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        3 -> {
            touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid",
                reader)
        }
        4 -> {
            us_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("us_id", "us_id",
                reader)
        }
        5 -> {
            `long` = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        6 -> {
            lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        7 -> {
            device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
                reader)
        }
        8 -> {
            source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
                reader)
        }
        9 -> {
            version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName consumes the unknown member's value, whatever its shape, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The instance is built after parsing, so its initializers run even for fields that the input
    // then overrides.
    val result = RequestGameHome()
    result.uid = uid ?: result.uid
    result.model = model ?: result.model
    result.id = id ?: result.id
    result.touid = touid ?: result.touid
    result.us_id = us_id ?: result.us_id
    result.long = `long` ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestGameHome?) {
    // A null is rejected outright; writing a nullable value needs the nullSafe() wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("touid")
    stringAdapter.toJson(writer, value.touid)
    writer.name("us_id")
    stringAdapter.toJson(writer, value.us_id)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
