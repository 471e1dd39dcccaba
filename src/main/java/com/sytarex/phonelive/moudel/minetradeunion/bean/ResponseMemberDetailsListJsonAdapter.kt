/*
 * Converts ResponseMemberDetailsList to and from a JSON object with a single list field,
 * delegating element handling to a list adapter from Moshi.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseMemberDetailsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMemberDetailsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized type makes Moshi build an adapter for a list of InfoBeans rather than a raw
   * list.
   */
  private val listAdapter: JsonAdapter<MutableList<InfoBeans>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, InfoBeans::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResponseMemberDetailsList").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMemberDetailsList {
    var list: MutableList<InfoBeans>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list in the JSON throws, but an absent one does not.
        0 -> list = listAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ResponseMemberDetailsList()
    // With no list key, the instance keeps its empty default list.
    result.list = list ?: result.list
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMemberDetailsList?) {
    // Null values cannot be written directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
