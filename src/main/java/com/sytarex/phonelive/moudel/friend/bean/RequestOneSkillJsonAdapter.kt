/*
 * Reads and writes RequestOneSkill as a JSON object with seven string keys. fromJson gathers the
 * keys in any order into locals and rejects JSON null for every key except model. It then applies
 * them onto a new RequestOneSkill. toJson always emits all seven keys in the order of the options
 * list.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class RequestOneSkillJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestOneSkill>() {
  /**
   * The index of each name here is the branch number that selectName yields in fromJson, so
   * reordering this list without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
      "device", "source", "version")

  /**
   * One shared adapter handles every key, since all seven are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uid")

  /**
   * 37 = 21 characters of "GeneratedJsonAdapter(" + 15 of "RequestOneSkill" + 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestOneSkill").append(')') }

  public override fun fromJson(reader: JsonReader): RequestOneSkill {
    var uid: String? = null
    var model: String? = null
    // Lets an explicit {"model":null} clear the device model, which a plain null check could not
    // tell apart from a missing key.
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
          // A repeated "uid" key overwrites the earlier one, and a JSON null fails with a data
          // exception naming the key.
          uid = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> {
          `long` = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        3 -> {
          lat = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        4 -> {
          device = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("device", "device", reader)
        }
        5 -> {
          source = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("source", "source", reader)
        }
        6 -> {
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
    // Absent keys leave the constructor defaults in place, such as uid from UserManager.getUid2()
    // and model from DeviceInfo.getModel().
    return RequestOneSkill().apply {
      this.uid = uid ?:
          this.uid
      // Only model uses the flag, so {"model":null} yields model == null even though the
      // constructor filled it from DeviceInfo.getModel().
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

  public override fun toJson(writer: JsonWriter, value_: RequestOneSkill?) {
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
