/*
 * Reads and writes RequestGroupMemberInfo as a flat JSON object holding its own id followed by
 * seven inherited string fields. fromJson gathers values into locals chosen by the options index,
 * then fills a new instance and keeps constructor values for keys that never appeared. model is
 * the only field that accepts a JSON null; every other key throws on null. toJson writes all eight
 * names in the order of options.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [RequestGroupMemberInfo].
 */
class RequestGroupMemberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestGroupMemberInfo>() {
  /**
   * Index 0 is the class's own id and indexes 1 to 7 are the inherited fields, matching when
   * branches 0 to 7 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "model", "long", "lat",
      "device", "source", "version")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String {
    // 44 is the exact length: 21 prefix characters, 22 for the class name and 1 for the
    // parenthesis.
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("RequestGroupMemberInfo").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): RequestGroupMemberInfo {
    reader.beginObject()

    var id: String? = null
    var uid: String? = null
    var model: String? = null
    // Tracks whether the key appeared at all, because null is a legal model value and so cannot
    // mark absence.
    var modelSet = false
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
            uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        2 -> {
            // No null check here: a JSON null is stored and assigned to the result later.
            model = stringAdapter.fromJson(reader)
            modelSet = true
        }
        3 -> {
            `long` = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        4 -> {
            lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        5 -> {
            device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
                reader)
        }
        6 -> {
            source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source",
                reader)
        }
        7 -> {
            version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result = RequestGroupMemberInfo()
    result.id = id ?: result.id
    result.uid = uid ?: result.uid
    // For example, {"model":null} sets modelSet and yields a null model, while an input without
    // "model" keeps whatever the constructor assigned.
    result.model = if (modelSet) model else result.model
    result.long = `long` ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestGroupMemberInfo?) {
    // Only a null object is refused; a null model inside it still goes to stringAdapter like the
    // other fields.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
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
