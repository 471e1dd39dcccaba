/*
 * Reads and writes MessageTotal as a JSON object holding four integer counts. fromJson collects
 * each known key into a nullable local, skips unknown keys, and then builds the immutable data
 * class. It throws if any of the four keys is null or absent. toJson writes the four keys in a
 * fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageTotalJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageTotal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interact", "visitor", "follow",
      "system_news")

  /**
   * One non-nullable Int adapter serves all four keys, so a JSON null reaches the unexpectedNull
   * branches.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "interact")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MessageTotal" +
      ")"

  override fun fromJson(reader: JsonReader): MessageTotal {
    // Nullable locals stay null until their key is read, which is how missing keys are detected
    // after the loop.
    var interact: Int? = null
    var visitor: Int? = null
    var follow: Int? = null
    var system_news: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"interact":null} throws here, before the remaining keys are read.
        0 -> interact = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interact",
            "interact", reader)
        1 -> visitor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitor", "visitor",
            reader)
        2 -> follow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow", "follow",
            reader)
        3 -> system_news = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system_news",
            "system_news", reader)
        -1 -> {
          // Unknown keys are skipped, for example an extra "total" key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageTotal(
        interact = interact ?: throw Util.missingProperty("interact", "interact", reader),
        visitor = visitor ?: throw Util.missingProperty("visitor", "visitor", reader),
        follow = follow ?: throw Util.missingProperty("follow", "follow", reader),
        system_news = system_news ?: throw Util.missingProperty("system_news", "system_news",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageTotal?) {
    if (value_ == null) {
      // Null input throws; wrap with nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interact")
    intAdapter.toJson(writer, value_.interact)
    writer.name("visitor")
    intAdapter.toJson(writer, value_.visitor)
    writer.name("follow")
    intAdapter.toJson(writer, value_.follow)
    writer.name("system_news")
    intAdapter.toJson(writer, value_.system_news)
    writer.endObject()
  }
}
