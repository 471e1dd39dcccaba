/*
 * Reads and writes ResponseTradeUnionInCome as a JSON object whose "list" key holds an array of
 * InComeBean. A Moshi collection adapter built for List<InComeBean> handles each element. fromJson
 * scans the object once, keeps the last "list" value and skips every other key, then assigns that
 * value over the empty default list. toJson writes the list back under the same key.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseTradeUnionInComeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTradeUnionInCome>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized List type makes Moshi choose its collection adapter with InComeBean as the
   * element type.
   */
  private val inComeBeanListAdapter: JsonAdapter<MutableList<InComeBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InComeBean::class.java),
      emptySet(), "list")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseTradeUnionInCome").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseTradeUnionInCome {
    var list: MutableList<InComeBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws with the field named, but a missing key is allowed.
        0 -> list = inComeBeanListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseTradeUnionInCome().apply {
      // When "list" is absent, the fresh empty ArrayList stays, so the property is empty rather
      // than null.
      this.list = list ?: this.list
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseTradeUnionInCome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    inComeBeanListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
