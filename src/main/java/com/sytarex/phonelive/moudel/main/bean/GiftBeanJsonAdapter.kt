/*
 * Converts GiftBean to and from a JSON object with Moshi. fromJson reads the object's names in any
 * order into nullable locals. It builds the bean only once the object closes, so a missing key
 * fails only after the whole object is consumed. toJson writes the four keys in a fixed order. The
 * options table and the two delegate adapters are built once per adapter instance and shared by
 * both directions.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GiftBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftBean>() {
  /**
   * selectName returns an index into this table, so the order here must match the when branches in
   * fromJson: 0 is id and 3 is price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name", "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GiftBean").append(')')
  }

  override fun fromJson(reader: JsonReader): GiftBean {
    var id: Int? = null
    var image: String? = null
    var name: String? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys overwrite earlier ones: for {"id":1,"id":2}, id ends as 2.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftBean(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftBean?) {
    if (value_ == null) {
      // A null bean is refused here; a null field cannot occur, since all four properties are
      // non-null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
