/*
 * Reads and writes ResponseTradeUnionList as a JSON object whose "list" key holds an array of
 * TradeUnion, each parsed by a Moshi collection adapter for List<TradeUnion>. fromJson keeps the
 * last "list" value, skips unknown keys and assigns the result over the empty default. toJson
 * always writes the list under "list".
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseTradeUnionListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTradeUnionList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized List type gives Moshi TradeUnion as the element type for each array entry.
   */
  private val tradeUnionListAdapter: JsonAdapter<MutableList<TradeUnion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TradeUnion::class.java), emptySet(), "list")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseTradeUnionList").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseTradeUnionList {
    var list: MutableList<TradeUnion>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for list throws, while an absent key falls back to the default.
        0 -> list = tradeUnionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseTradeUnionList().apply {
      // Example: {} leaves an empty list, and {"list":[...]} replaces it with the parsed entries.
      this.list = list ?: this.list
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseTradeUnionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    tradeUnionListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
