/*
 * Converts ResponseTradeUnionNotice to and from a JSON object with one "content" string. Because
 * content has a constructor default, fromJson records in a bit mask whether the key was seen. If
 * it was, the plain constructor is called; if not, a reflective constructor that takes the mask
 * and a marker argument is called so that Kotlin applies the default.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseTradeUnionNoticeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTradeUnionNotice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<ResponseTradeUnionNotice>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseTradeUnionNotice").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseTradeUnionNotice {
    var content: String? = null
    // Bit 0 stays set while "content" is absent, so its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
          // Clearing bit 0 marks content as supplied, turning -1 (all bits set) into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"content":"hi"} leaves the mask at 0xfffffffe and takes the direct path, while {}
    // keeps -1 and gets the default "".
    return if (mask0 == 0xfffffffe.toInt()) {
      ResponseTradeUnionNotice(
          content = content as String,
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ResponseTradeUnionNotice::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are content (null when absent), the mask telling which parameters take their
      // defaults, and null for the marker slot.
      localConstructor.newInstance(
          content,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseTradeUnionNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
