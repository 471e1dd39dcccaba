/*
 * Converts the gift record response between JSON and ResponseGiftRecordList. fromJson reads only
 * the "list" name and skips any other, then uses a one-bit mask to choose between the plain
 * constructor and a cached default-filling one. toJson writes the list back.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseGiftRecordListJsonAdapter(
  moshi: Moshi

) : JsonAdapter<ResponseGiftRecordList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list"
  )

  private val listOfGiftRecordAdapter: JsonAdapter<List<GiftRecord>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, GiftRecord::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ResponseGiftRecordList>? = null

  override fun toString(): String {
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseGiftRecordList")
          .append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ResponseGiftRecordList {
    @Suppress("NAME_SHADOWING") var reader = reader
    var list: List<GiftRecord>? = null
    // Bit 0 is cleared once "list" is read. A JSON null for it throws instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          list = this.listOfGiftRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, meaning the list came from the JSON, so the plain constructor
    // applies.
    return if (mask0 == -2) {
      ResponseGiftRecordList(list!!)
    } else {
      // A missing "list" leaves the mask at -1. The reflected constructor is then looked up once,
      // cached in constructorRef, and supplies the default empty list.
      val localConstructor: Constructor<ResponseGiftRecordList> = this.constructorRef ?:
      ResponseGiftRecordList::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseGiftRecordList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the list field is written. Its property is non-null, so an empty list is written as an
    // empty array.
    writer.beginObject()
    writer.name("list")
    this.listOfGiftRecordAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
