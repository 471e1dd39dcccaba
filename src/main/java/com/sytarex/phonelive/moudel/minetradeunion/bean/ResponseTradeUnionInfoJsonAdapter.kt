/*
 * Maps ResponseTradeUnionInfo to and from a JSON object holding one nested "info" object and hands
 * that nested part to Moshi's adapter for UnionInfo. Unlike the count and list wrappers, info has
 * no default value. Reading therefore needs a non-null "info" entry or it fails, and writing
 * always emits it.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResponseTradeUnionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTradeUnionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info")

  private val unionInfoAdapter: JsonAdapter<UnionInfo> = moshi.adapter(UnionInfo::class.java, emptySet(),
      "info")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseTradeUnionInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseTradeUnionInfo {
    var info: UnionInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for info throws at once with the field named.
        0 -> info = unionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so input like {} with no "info" key throws a missing-property
    // error instead of building an object.
    return ResponseTradeUnionInfo(
        info = info ?: throw Util.missingProperty("info", "info", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseTradeUnionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    unionInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
