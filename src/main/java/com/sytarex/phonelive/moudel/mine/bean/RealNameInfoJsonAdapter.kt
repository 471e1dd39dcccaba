/*
 * Converts RealNameInfo to and from JSON objects keyed "title" and "cardno". fromJson reads the
 * keys in any order and records in a bit mask which constructor parameters arrived. It then calls
 * either the primary constructor or a reflected default-argument constructor that gives absent
 * fields their declared defaults. toJson writes both keys. A missing key yields the default, but
 * an explicit JSON null for either key throws.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealNameInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RealNameInfo>() {
  /**
   * The position in this list is what selectName returns: 0 for title, 1 for cardno, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cardno")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<RealNameInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RealNameInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RealNameInfo {
    var title: String? = null
    var cardno: String? = null
    // Every bit starts set, and reading a key clears its bit, so the bits still set mark
    // parameters that need their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardno = stringAdapter.fromJson(reader)
          if (cardno == null) {
              throw Util.unexpectedNull("cardno", "cardno", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were present. Example: reading only title leaves
    // 0xfffffffe, so bit 1 stays set and the constructor below gives cardno its default "".
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RealNameInfo(
          title = title as String,
          cardno = cardno as String
      )
    }
    // Looked up by reflection once and then cached; @Volatile makes the stored constructor visible
    // to other threads.
    val localConstructor: Constructor<RealNameInfo> = this.constructorRef ?:
        RealNameInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        title,
        cardno,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealNameInfo?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cardno")
    stringAdapter.toJson(writer, value_.cardno)
    writer.endObject()
  }
}
