/*
 * Converts ResponseFilterInCome to and from a JSON object with three string fields. fromJson
 * collects each known field into a local and skips unknown names. It then copies the collected
 * values onto a new instance. toJson writes all three fields in a fixed order. Both directions
 * share one string adapter from the given Moshi instance.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseFilterInComeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseFilterInCome>() {
  /**
   * Name order sets the indexes selectName returns: 0 order_income, 1 gift_income, 2 total_income.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_income", "gift_income",
      "total_income")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "order_income")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseFilterInCome").append(')') }

  override fun fromJson(reader: JsonReader): ResponseFilterInCome {
    var order_income: String? = null
    var gift_income: String? = null
    var total_income: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that is present but null fails the whole parse instead of leaving the default.
        0 -> order_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("order_income",
            "order_income", reader)
        1 -> gift_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gift_income",
            "gift_income", reader)
        2 -> total_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("total_income",
            "total_income", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ResponseFilterInCome()
    // A field absent from the JSON keeps the empty-string default, so {"gift_income":"5"} leaves
    // order_income as "".
    result.order_income = order_income ?: result.order_income
    result.gift_income = gift_income ?: result.gift_income
    result.total_income = total_income ?: result.total_income
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ResponseFilterInCome?) {
    // Null input is rejected, so callers must wrap the adapter to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_income")
    stringAdapter.toJson(writer, value_.order_income)
    writer.name("gift_income")
    stringAdapter.toJson(writer, value_.gift_income)
    writer.name("total_income")
    stringAdapter.toJson(writer, value_.total_income)
    writer.endObject()
  }
}
