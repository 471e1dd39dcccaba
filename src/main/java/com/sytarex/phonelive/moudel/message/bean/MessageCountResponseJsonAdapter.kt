/*
 * Reads and writes MessageCountResponse as a JSON object whose only recognised key is total,
 * passing its value to a MessageTotal adapter taken from Moshi at construction.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MessageCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val messageTotalAdapter: JsonAdapter<MessageTotal> = moshi.adapter(MessageTotal::class.java,
      emptySet(), "total")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MessageCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): MessageCountResponse {
    reader.beginObject()

    var total: MessageTotal? = null
    // Keys other than total are skipped along with their values; if total repeats, the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> total = messageTotalAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("total", "total",
            reader)
      }
    }
    reader.endObject()
    // An absent total fails here via missingProperty, while an explicit null has already failed
    // inside the loop via unexpectedNull.
    return MessageCountResponse(
        total = total ?: throw JsonUtil.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: MessageCountResponse?) {
    // Null input is rejected; wrap the adapter with nullSafe() to allow it.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    messageTotalAdapter.toJson(writer, response.total)
    writer.endObject()
  }
}
