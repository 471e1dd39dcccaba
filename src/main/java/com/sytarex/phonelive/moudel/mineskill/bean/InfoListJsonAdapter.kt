/*
 * Converts InfoList to and from a JSON object with the keys name, isSingle and desc for Moshi.
 * fromJson collects each field and skips unknown keys, then calls the InfoList constructor
 * directly because no field has a default. toJson writes the three fields in that order.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InfoList>() {
  /**
   * Positions 0 to 2 are the case numbers that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isSingle", "desc")

  /**
   * This adapter is used for both name and desc.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSingle")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("InfoList").append(')') }

  override fun fromJson(reader: JsonReader): InfoList {
    // Null here means the key has not been seen yet; an explicit JSON null throws unexpectedNull
    // at once.
    var name: String? = null
    var isSingle: Boolean? = null
    var desc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          isSingle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle",
              "isSingle", reader)
        }
        2 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // A key missing from the object throws missingProperty here, so {"name":"a","desc":"b"} fails
    // on isSingle.
    return InfoList(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isSingle = isSingle ?: throw Util.missingProperty("isSingle", "isSingle", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InfoList?) {
    // To write nulls, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isSingle")
    booleanAdapter.toJson(writer, value_.isSingle)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
