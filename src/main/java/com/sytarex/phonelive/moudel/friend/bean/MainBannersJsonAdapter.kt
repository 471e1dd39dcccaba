/*
 * Converts MainBanners to and from a JSON object keyed id, title, img and link. fromJson collects
 * each field into a nullable local as its key turns up, in any order, and builds the object only
 * after the closing brace. toJson writes the same four keys back in a fixed order. The int and
 * string delegate adapters come from the Moshi instance passed in, and the key table is built once
 * per adapter.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MainBannersJsonAdapter(moshi: Moshi) : JsonAdapter<MainBanners>() {
  /**
   * Positions in this table are the indices selectName returns below, so reordering it would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "img", "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MainBanners").append(')') }

  override fun fromJson(reader: JsonReader): MainBanners {
    var id: Int? = null
    var title: String? = null
    var img: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once here, while a key that never appears fails only after the
        // whole object is read; a repeated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> img = stringAdapter.fromJson(reader) ?: throw unexpectedNull("img", "img", reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required, so an object holding only id and title throws missingProperty
    // for img.
    return MainBanners(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        img = img ?: throw missingProperty("img", "img", reader),
        link = link ?: throw missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MainBanners?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
