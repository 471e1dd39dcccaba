/*
 * Converts ResponseGameCardBean to and from a JSON object whose only key, list, holds GameCard
 * items through a list adapter from Moshi. fromJson creates the bean with its no-argument
 * constructor and assigns list only when the key was read.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseGameCardBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGameCardBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val mutableListOfGameCardAdapter: JsonAdapter<MutableList<GameCard>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, GameCard::class.java),
      emptySet(), "list")

  /**
   * The capacity 42 is 21 prefix characters, 20 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseGameCardBean").append(')') }

  override fun fromJson(reader: JsonReader): ResponseGameCardBean {
    var list: MutableList<GameCard>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for list throws an exception instead of leaving the empty default in place.
        0 -> list = mutableListOfGameCardAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "list", "list", reader)
      }
    }
    reader.endObject()
    // When list is absent the local stays null, so the bean keeps the empty list from its
    // initializer.
    return ResponseGameCardBean().apply {
      this.list = list ?: this.list
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGameCardBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfGameCardAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
