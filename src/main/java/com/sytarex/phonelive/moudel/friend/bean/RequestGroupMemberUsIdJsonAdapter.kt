/*
 * Converts RequestGroupMemberUsId to and from a flat JSON object of nine string keys with Moshi.
 * fromJson reads the keys in any order into local variables. It then copies them onto a freshly
 * constructed instance, so keys missing from the JSON keep whatever the no-arg constructor set.
 * toJson writes all nine keys in one fixed order. A single string adapter, fetched from Moshi when
 * the adapter is built, serves every key.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class RequestGroupMemberUsIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestGroupMemberUsId>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the numbered
   * branches in fromJson; "long", for example, is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "touid", "uid", "model",
      "long", "lat", "device", "source", "version")

  /**
   * Although it is requested with the name "id", this one adapter reads and writes all nine keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * The capacity 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestGroupMemberUsId").append(')') }

  public override fun fromJson(reader: JsonReader): RequestGroupMemberUsId {
    var id: String? = null
    var touid: String? = null
    var uid: String? = null
    var model: String? = null
    // model is the only key allowed to be JSON null, so a separate flag tells "set to null" apart
    // from "absent".
    var modelSet = false
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, and a repeated key simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          touid = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("touid", "touid", reader)
        }
        2 -> {
          uid = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        3 -> {
          // For {"model":null} the flag becomes true and the result gets model = null, while {}
          // leaves the constructor's model untouched.
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        4 -> {
          `long` = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        5 -> {
          lat = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        6 -> {
          device = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("device", "device", reader)
        }
        7 -> {
          source = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("source", "source", reader)
        }
        8 -> {
          version = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("version", "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestGroupMemberUsId().apply {
      // Nulls were rejected while reading, so a null local here can only mean the key was absent,
      // and the instance keeps its own default.
      this.id = id ?:
          this.id
      this.touid = touid ?:
          this.touid
      this.uid = uid ?:
          this.uid
      this.model = if (modelSet) model else
          this.model
      this.long = `long` ?:
          this.long
      this.lat = lat ?:
          this.lat
      this.device = device ?:
          this.device
      this.source = source ?:
          this.source
      this.version = version ?:
          this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestGroupMemberUsId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even one that still holds its default.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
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
