/*
 * Converts RequestUnCollect to and from a JSON object of nine string fields, using one shared
 * String adapter for every field. fromJson accepts the names in any order, keeps the last value
 * seen for each, and skips names it does not know. It then copies each value it found onto a new
 * instance, so a missing field keeps whatever value that instance's no-argument constructor gave
 * it. toJson always writes all nine names in one fixed order. A JSON null for any known field
 * throws an error instead of being stored.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class RequestUnCollectJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUnCollect>() {
  /**
   * selectName returns the position of a name in this list, and the branches 0 to 8 in fromJson
   * depend on that position, so if you reorder the list you must renumber those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id",
      "module", "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestUnCollect").append(')') }

  public override fun fromJson(reader: JsonReader): RequestUnCollect {
    // Each local stays null until its name is read, so null here can only mean the name was
    // absent, because a JSON null throws.
    var uid: String? = null
    var model: String? = null
    var id: String? = null
    var module: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The String adapter returns null for a JSON null, and unexpectedNull turns that into a
          // data exception that names the field and gives the reader path.
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model",
              "model", reader)
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        3 -> {
          module = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("module",
              "module", reader)
        }
        4 -> {
          long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
              reader)
        }
        5 -> {
          lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
              reader)
        }
        6 -> {
          device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
              "device", reader)
        }
        7 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
              "source", reader)
        }
        8 -> {
          version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
              "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, including any nested object or array, are
          // consumed so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"uid":"7"}, uid becomes "7" and the other eight properties keep the values from
    // the constructor.
    return RequestUnCollect().apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.id = id ?: this.id
      this.module = module ?: this.module
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * A null value throws here, and callers that need null output must wrap the adapter in
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RequestUnCollect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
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
