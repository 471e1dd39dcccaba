/*
 * Reads and writes a ResponseTicketPage as a JSON object with three integer fields: price,
 * price_original and number. A single Int adapter serves all three fields. fromJson matches each
 * key against a prebuilt options table by index and throws on an explicit null. It skips unknown
 * keys and copies only the keys it found onto a fresh instance. toJson always writes all three
 * fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResponseTicketPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseTicketPage>() {
  /**
   * The order here gives the indices 0, 1 and 2 that fromJson's when branches match, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price",
      "price_original", "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseTicketPage").append(')') 
  }

  override fun fromJson(reader: JsonReader): ResponseTicketPage {
    // A null local means the key never appeared; a present key with a JSON null throws instead.
    var price: Int? = null
    var price_original: Int? = null
    var number: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // price
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        1 -> {
          // price_original
          price_original = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("price_original", "price_original", reader)
        }
        2 -> {
          // number
          number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the unmatched name, so the name is skipped
          // before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"price":5} yields price 5, while price_original and number keep whatever
    // defaults ResponseTicketPage's constructor sets.
    return ResponseTicketPage().apply {
        this.price = price ?: this.price
        this.price_original = price_original ?: this.price_original
        this.number = number ?: this.number
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseTicketPage?) {
    if (value_ == null) {
      // A null object throws instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("price_original")
    intAdapter.toJson(writer, value_.price_original)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
