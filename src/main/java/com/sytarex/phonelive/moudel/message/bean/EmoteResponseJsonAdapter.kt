/*
 * Reads and writes EmoteResponse as a JSON object with the keys list_version, is_list and list.
 * Each value goes to its own adapter, taken from the Moshi instance at construction. fromJson
 * gathers fields into nullable locals while scanning keys in any order, then builds the object, so
 * all three keys must be present and non-null. toJson writes the three keys in a fixed order and
 * rejects a null response.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.EmoteEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class EmoteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmoteResponse>() {
  /**
   * The index of each name here is the selectName result that fromJson's when branches match on,
   * so reordering this list changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list_version", "is_list",
      "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "list_version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_list")

  private val mutableListOfEmoteEntityAdapter: JsonAdapter<MutableList<EmoteEntity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      EmoteEntity::class.java), emptySet(), "list")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EmoteResponse").append(')') }

  override fun fromJson(reader: JsonReader): EmoteResponse {
    reader.beginObject()

    var list_version: String? = null
    var is_list: Int? = null
    var list: MutableList<EmoteEntity>? = null
    // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites the
    // earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> list_version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list_version",
            "list_version", reader)
        1 -> is_list = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_list", "is_list",
            reader)
        2 -> list = mutableListOfEmoteEntityAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list",
            "list", reader)
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed inside the loop via unexpectedNull, while an absent
    // key fails only here via missingProperty.
    return EmoteResponse(
        list_version = list_version ?: throw JsonUtil.missingProperty("list_version", "list_version",
            reader),
        is_list = is_list ?: throw JsonUtil.missingProperty("is_list", "is_list", reader),
        list = list ?: throw JsonUtil.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: EmoteResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_version")
    stringAdapter.toJson(writer, response.list_version)
    writer.name("is_list")
    intAdapter.toJson(writer, response.is_list)
    writer.name("list")
    mutableListOfEmoteEntityAdapter.toJson(writer, response.list)
    writer.endObject()
  }
}
