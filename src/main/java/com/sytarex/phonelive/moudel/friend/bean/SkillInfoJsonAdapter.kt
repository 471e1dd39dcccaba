/*
 * Converts SkillInfo to and from a JSON object with the keys id, name and thumb, using one Moshi
 * String adapter for all three values. fromJson records each key it saw in a bit mask. With all
 * three keys present it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached, so missing properties keep their empty-string
 * defaults. toJson always writes all three keys in that order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkillInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillInfo>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay in
   * step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SkillInfo>? = null

  override fun toString(): String {
     return "GeneratedJsonAdapter(SkillInfo)"
  }

  override fun fromJson(reader: JsonReader): SkillInfo {
    reader.beginObject()
    // All bits start set, and reading id, name or thumb clears bit 0, 1 or 2; a body with only id
    // leaves 0xfffffffe, which fails the all-present check.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var thumb: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null value throws instead of falling back to the
          // default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          thumb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumb", "thumb",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffff8.toInt()) {
      SkillInfo(
          id = id!!,
          name = name!!,
          thumb = thumb!!
      )
    } else {
      val localConstructor = constructorRef ?:
          SkillInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          thumb,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkillInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumb")
    stringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
