/*
 * Reads and writes MessageSystemResponse as a JSON object holding a single key, list. fromJson
 * hands the array to a Moshi adapter for a list of SystemMessageEntity and skips any other key. It
 * fails when list is null or absent.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.SystemMessageEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageSystemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageSystemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized type makes Moshi decode each array element with the SystemMessageEntity
   * adapter.
   */
  private val mutableListOfSystemMessageEntityAdapter: JsonAdapter<MutableList<SystemMessageEntity>>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      SystemMessageEntity::class.java), emptySet(), "list")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MessageSystemResponse" +
      ")"

  override fun fromJson(reader: JsonReader): MessageSystemResponse {
    var list: MutableList<SystemMessageEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "list": null throws unexpectedNull here.
        0 -> list = mutableListOfSystemMessageEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("list", "list", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageSystemResponse(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageSystemResponse?) {
    if (value_ == null) {
      // Null input throws; wrap with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfSystemMessageEntityAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
