/*
 * Converts EmoteClassResponse to and from JSON with Moshi; all three fields are required. fromJson
 * reads known keys into nullable locals and skips unknown ones. An explicit null throws as soon as
 * it is read. A key that never appears throws only after the object ends, when the constructor
 * arguments are checked. toJson writes the three keys back in declaration order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class EmoteClassResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmoteClassResponse>() {
  /**
   * The order here must match the when branches in fromJson, since selectName returns the
   * position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class_version", "is_class",
      "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "class_version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "is_class")

  /**
   * Uses the parameterized List<EmoteClassEntity> type so Moshi supplies a list adapter that reads
   * each element as an EmoteClassEntity.
   */
  private val listAdapter: JsonAdapter<List<EmoteClassEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmoteClassEntity::class.java),
      emptySet(), "list")

  /**
   * The capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for "EmoteClassResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmoteClassResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EmoteClassResponse {
    var class_version: String? = null
    var is_class: Int? = null
    var list: List<EmoteClassEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          class_version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("class_version",
              "class_version", reader)
        }
        1 -> {
          is_class = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_class", "is_class", reader)
        }
        2 -> {
          list = listAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list", "list", reader)
        }
      }
    }
    reader.endObject()
    // There are no defaults here, unlike in the request adapters; e.g. a body with class_version
    // and list but no is_class fails with missingProperty for is_class.
    return EmoteClassResponse(
        class_version = class_version ?: throw JsonUtil.missingProperty("class_version", "class_version", reader),
        is_class = is_class ?: throw JsonUtil.missingProperty("is_class", "is_class", reader),
        list = list ?: throw JsonUtil.missingProperty("list", "list", reader)
    )
  }

  /**
   * A null response is refused outright, so callers that need a JSON null must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, response: EmoteClassResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("class_version")
    stringAdapter.toJson(writer, response.class_version)
    writer.name("is_class")
    intAdapter.toJson(writer, response.is_class)
    writer.name("list")
    listAdapter.toJson(writer, response.list)
    writer.endObject()
  }
}
