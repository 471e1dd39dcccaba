/*
 * Converts between JSON objects and mineSkill values using Moshi's JsonReader and JsonWriter.
 * fromJson matches each key against a fixed name list and reads its value with one of two shared
 * adapters. For every property it finds, it clears one bit in a mask. When all fourteen properties
 * arrive it calls the plain constructor; otherwise it looks up, caches and invokes Kotlin's
 * defaults constructor, so mineSkill's own default values fill the gaps. toJson writes all
 * fourteen keys in the same order, and both directions reject null.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class mineSkillJsonAdapter(moshi: Moshi) : JsonAdapter<mineSkill>() {
  /**
   * selectName returns a position in this list, and each when branch in fromJson depends on it;
   * reordering or inserting a name shifts every later index and the bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "skill_id", "uid", "name",
      "thumb", "switch", "method", "is_default", "price", "star", "receive_number",
      "server_number", "is_complete", "two_one_type")

  /**
   * Shared by every Int property; a null it yields becomes an unexpectedNull error in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  @Volatile
  private var constructorRef: Constructor<mineSkill>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("mineSkill").append(')') }

  override fun fromJson(reader: JsonReader): mineSkill {
    // Ints start at 0 and Strings at null only to fill argument slots; for any property whose bit
    // stays set, the defaults constructor ignores this value and uses the declared default.
    var id: Int? = 0
    var skill_id: Int? = 0
    var uid: String? = null
    var name: String? = null
    var thumb: String? = null
    var switch: Int? = 0
    var method: String? = null
    var is_default: Int? = 0
    var price: String? = null
    var star: String? = null
    var receive_number: String? = null
    var server_number: String? = null
    var is_complete: String? = null
    var two_one_type: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each known key at index n clears bit n; for example skill_id at index 1 turns mask0 from
      // -1 into -3.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error rather than a default, so only an absent key falls
          // back to the declared default.
          id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          skill_id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_id",
              "skill_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          thumb = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("thumb",
              "thumb", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          switch = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("switch",
              "switch", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method",
              "method", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          is_default = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_default",
              "is_default", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          price = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price",
              "price", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          star = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("star", "star",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          receive_number = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("receive_number", "receive_number", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          server_number = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("server_number", "server_number", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          is_complete = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("is_complete", "is_complete", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          two_one_type = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("two_one_type", "two_one_type", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with bits 0 to 13 cleared, meaning all fourteen keys were seen, so every
    // local holds a real value and the casts succeed. If the JSON had only id and name, mask0
    // would be 0xfffffff6 and this test would fail.
    if (mask0 == 0xffffc000.toInt()) {
      return mineSkill(
          id = id as Int,
          skill_id = skill_id as Int,
          uid = uid as String,
          name = name as String,
          thumb = thumb as String,
          switch = switch as Int,
          method = method as String,
          is_default = is_default as Int,
          price = price as String,
          star = star as String,
          receive_number = receive_number as String,
          server_number = server_number as String,
          is_complete = is_complete as String,
          two_one_type = two_one_type as String
      )
    }
    // The parameter list mirrors mineSkill's fourteen properties in order, then the int bitmask
    // and DefaultConstructorMarker that Kotlin adds to a constructor with default arguments; any
    // change to the class's properties must be matched here.
    val localConstructor: Constructor<mineSkill> = this.constructorRef ?:
        mineSkill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // Each bit still set in mask0 tells the constructor to discard the passed argument and compute
    // that property's default; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        id,
        skill_id,
        uid,
        name,
        thumb,
        switch,
        method,
        is_default,
        price,
        star,
        receive_number,
        server_number,
        is_complete,
        two_one_type,
        mask0,
        null
    )
  }

  /**
   * Every key is written, in the same order as options, even when its value equals the default, so
   * output read back through fromJson takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value: mineSkill?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("skill_id")
    intAdapter.toJson(writer, value.skill_id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("thumb")
    stringAdapter.toJson(writer, value.thumb)
    writer.name("switch")
    intAdapter.toJson(writer, value.switch)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("is_default")
    intAdapter.toJson(writer, value.is_default)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("star")
    stringAdapter.toJson(writer, value.star)
    writer.name("receive_number")
    stringAdapter.toJson(writer, value.receive_number)
    writer.name("server_number")
    stringAdapter.toJson(writer, value.server_number)
    writer.name("is_complete")
    stringAdapter.toJson(writer, value.is_complete)
    writer.name("two_one_type")
    stringAdapter.toJson(writer, value.two_one_type)
    writer.endObject()
  }
}
