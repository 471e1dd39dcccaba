/*
 * Reads and writes PictureItem as a JSON object with id and picture keys, either of which may be
 * absent and then takes the class default. fromJson records in a bit mask which keys it saw. It
 * uses the plain constructor when both were present. Otherwise it calls a reflective constructor
 * that applies defaults, looking it up once and caching it for later calls.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class PictureItemJsonAdapter(moshi: Moshi) : JsonAdapter<PictureItem>() {
  @Volatile
  private var constructorRef: Constructor<PictureItem>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "picture")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "picture")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PictureItem").append(')') }

  override fun fromJson(reader: JsonReader): PictureItem {
    // Starting at 0 means the reflective constructor's primitive int parameter is never handed a
    // null when id is absent.
    var id: Int? = 0
    reader.beginObject()
    var picture: String? = null
    // Each bit still set marks a property that was absent and takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          // Clearing bit 0 marks id as seen, and clearing bit 1 below does the same for picture.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          picture = stringAdapter.fromJson(reader) ?: throw unexpectedNull("picture", "picture",
              reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared, -1 loses its two low bits and becomes -4, so every property was read
    // and no defaults are needed.
    if (mask0 == -4) {
      return PictureItem(
          id = id as Int,
          picture = picture as String
      )
    }
    val localConstructor: Constructor<PictureItem> = this.constructorRef
        ?: PictureItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults: if only picture was
    // present, mask0 is -3, bit 0 stays set, and id takes its declared default instead of the
    // passed 0.
    return localConstructor.newInstance(id, picture, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PictureItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.endObject()
  }
}
