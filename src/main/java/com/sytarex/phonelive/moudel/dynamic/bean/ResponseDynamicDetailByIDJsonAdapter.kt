/*
 * Reads and writes a ResponseDynamicDetailByID as a JSON object whose single required member
 * "dict" is parsed and written by a DynamicBean adapter obtained from Moshi. Unknown members are
 * skipped when reading.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ResponseDynamicDetailByIDJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponseDynamicDetailByID>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dict")

  private val dynamicBeanAdapter: JsonAdapter<DynamicBean> =
      moshi.adapter(DynamicBean::class.java, emptySet(), "dict")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseDynamicDetailByID" + ")"

  override fun fromJson(reader: JsonReader): ResponseDynamicDetailByID {
    var dict: DynamicBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "dict" throws here at once. If "dict" appears twice, the later value
          // replaces the earlier one.
          dict = dynamicBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dict", "dict", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "dict" key throws missingProperty, so every returned result has a non-null
    // dict.
    return ResponseDynamicDetailByID(
        dict = dict ?: throw Util.missingProperty("dict", "dict", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseDynamicDetailByID?) {
    if (value == null) {
      // Null input is rejected; callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dict")
    dynamicBeanAdapter.toJson(writer, value.dict)
    writer.endObject()
  }
}
