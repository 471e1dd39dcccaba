/*
 * Converts SkillItem to and from a JSON object with the keys left and right, using Moshi's String
 * adapter for both values. fromJson skips unknown keys and records the keys it saw in a bit mask.
 * It builds through the primary constructor when both keys appear and through the reflected,
 * cached defaults constructor otherwise. toJson always writes left, then right.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkillItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("left", "right")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "left")

  @Volatile
  private var constructorRef: Constructor<SkillItem>? = null

  override fun toString(): String {
     return "GeneratedJsonAdapter(SkillItem)"
  }

  override fun fromJson(reader: JsonReader): SkillItem {
    reader.beginObject()
    // Reading left clears bit 0 and reading right clears bit 1; both present gives 0xfffffffc,
    // while a body with only right gives 0xfffffffe.
    var mask0 = -1
    var left: String? = null
    var right: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws, naming the key, instead of using the default.
          left = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          right = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffffc.toInt()) {
      SkillItem(
          left = left!!,
          right = right!!
      )
    } else {
      // In the defaults constructor, each set bit in the mask makes that parameter take its
      // empty-string default, so the null still held for a missing key is ignored.
      val localConstructor = constructorRef ?:
          SkillItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(
          left,
          right,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkillItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left")
    stringAdapter.toJson(writer, value_.left)
    writer.name("right")
    stringAdapter.toJson(writer, value_.right)
    writer.endObject()
  }
}
