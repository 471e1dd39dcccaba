/*
 * Converts EvaluateBean to and from a JSON object using Moshi. fromJson matches field names
 * against a three-entry option list and reads each value with the shared Int, String or Boolean
 * adapter. Every field found clears its own bit in mask0. If all three appeared it builds the
 * object directly; otherwise it reflectively invokes Kotlin's default-argument constructor so
 * absent fields take their declared defaults. That constructor is looked up once and cached.
 * toJson always writes id, content and isSelect in that order.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvaluateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluateBean>() {
  /**
   * The positions 0, 1 and 2 are what selectName returns, so they must line up with the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "isSelect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelect")

  /**
   * This is filled lazily the first time a field is missing. Volatile lets other threads see the
   * cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EvaluateBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EvaluateBean").append(')')
  }

  override fun fromJson(reader: JsonReader): EvaluateBean {
    var id: Int? = 0
    var content: String? = null
    var isSelect: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // The unknown key is skipped with its value, and the loop carries on.
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for any field throws instead of using the default; only an absent key gets
          // the default.
          isSelect = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelect", "isSelect", reader)
          // Field bits are id bit 0, content bit 1 and isSelect bit 2. Clearing all three gives
          // the value compared below.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Every property was present in the JSON, so no defaults are needed
    if (mask0 == 0xfffffff8.toInt()) {
      return EvaluateBean(
          id = id!!,
          content = content as String,
          isSelect = isSelect!!
      )
    }
    val localConstructor: Constructor<EvaluateBean> = this.constructorRef ?:
        EvaluateBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Each bit still set tells the default-argument constructor to use that field's default. For
    // example, {"id":1,"content":"ok"} leaves bit 2 set, so isSelect becomes false.
    return localConstructor.newInstance(
        id,
        content,
        isSelect,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: EvaluateBean?) {
    if (`value` == null) {
      // Non-null values only. Use nullSafe() for nullable properties.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("content")
    stringAdapter.toJson(writer, `value`.content)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, `value`.isSelect)
    writer.endObject()
  }
}
