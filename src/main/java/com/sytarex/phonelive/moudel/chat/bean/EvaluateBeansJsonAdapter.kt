/*
 * Converts EvaluateBeans to and from JSON with Moshi. fromJson reads the eight keys in any order
 * and records in a bitmask which ones appeared. If all of them did, it calls the constructor
 * directly; otherwise it calls a reflected defaults-aware constructor, so absent keys take the
 * class's own defaults. toJson always writes all eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class EvaluateBeansJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvaluateBeans>() {
  /**
   * Key order fixes the indexes that selectName returns, and the when branches and mask bits in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "nickname",
      "avatar_small", "content", "star", "label", "create_time")

  /**
   * This one Int adapter serves id, uid and star, and the String adapter below serves all four
   * text keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nickname")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "create_time")

  /**
   * Caches the reflected constructor after its first lookup; it is volatile so a value stored by
   * one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<EvaluateBeans>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EvaluateBeans").append(')') }

  override fun fromJson(reader: JsonReader): EvaluateBeans {
    // These starting values are placeholders: for a missing key the mask bit stays set and the
    // reflected constructor swaps in the class default.
    var id: Int? = 0
    var uid: Int? = 0
    var nickname: String? = null
    var avatarSmall: String? = null
    var content: String? = null
    var star: Int? = 0
    var label: String? = null
    var createTime: Long? = 0L
    // All bits start set, and each key read clears its own bit, from bit 0 for id through bit 7
    // for create_time.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws a JsonDataException instead of counting as missing, so it never
          // falls back to a default.
          id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          uid = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname",
              "nickname", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          avatarSmall = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "avatar_small", "avatar_small", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          content = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          star = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("star", "star",
              reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          label = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          createTime = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("create_time",
              "create_time", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits are ever cleared, so 0xffffff00 means every key was seen. Example: a
    // body with just id and star leaves mask0 = 0xffffffde, which takes the reflective branch.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EvaluateBeans(
        id = id as Int,
        uid = uid as Int,
        nickname = nickname as String,
        avatar_small = avatarSmall as String,
        content = content as String,
        star = star as Int,
        label = label as String,
        create_time = createTime as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EvaluateBeans> = this.constructorRef ?:
          EvaluateBeans::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, which tells the constructor which parameters to
      // default, and null for its marker parameter.
      return localConstructor.newInstance(
          id,
          uid,
          nickname,
          avatarSmall,
          content,
          star,
          label,
          createTime,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws instead of writing JSON null; zeros and empty strings are still written, so
   * the output has every key.
   */
  override fun toJson(writer: JsonWriter, value_: EvaluateBeans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("uid")
    intAdapter.toJson(writer, value_.uid)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("star")
    intAdapter.toJson(writer, value_.star)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("create_time")
    longAdapter.toJson(writer, value_.create_time)
    writer.endObject()
  }
}
