/*
 * Reads and writes FriendBean as a JSON object through Moshi's streaming reader and writer,
 * handing each field to a shared long, string or int adapter. fromJson gathers values into
 * nullable locals and clears one bit of mask0 for each known field it reads, skipping unknown
 * names. When all seven fields were read it calls the plain constructor. Otherwise it looks up the
 * Kotlin defaults constructor by reflection once, caches it in constructorRef, and passes it the
 * mask so that absent fields take their declared defaults. toJson writes all seven fields in a
 * fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class FriendBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FriendBean>() {
  /**
   * The position of each name is the case number that selectName returns in fromJson, so
   * reordering this list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "touid", "is_mutual",
      "nickname", "avatar_small", "signature", "is_real")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_mutual")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "is_real")

  @Volatile
  private var constructorRef: Constructor<FriendBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FriendBean").append(')')
  }

  override fun fromJson(reader: JsonReader): FriendBean {
    var uid0: Long? = 0L
    var touid0: Long? = 0L
    var is_mutual0: String? = null
    var nickname0: String? = null
    var avatar_small0: String? = null
    var signature0: String? = null
    var is_real0: Int? = 0
    // Starts with all bits set; bit n is cleared when option n is read. For example, reading only
    // uid and nickname clears bits 0 and 3, leaving 0xFFFFFFF6.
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
          // An explicit JSON null is rejected with an error rather than falling back to the
          // default value.
          uid0 = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          touid0 = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          is_mutual0 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_mutual",
              "is_mutual", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          nickname0 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname",
              "nickname", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          avatar_small0 = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          signature0 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("signature",
              "signature", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          is_real0 = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_real",
              "is_real", reader)
          mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present in the JSON
    if (mask0 == 0xffffff80.toInt()) {
      return FriendBean(
        uid = uid0!!,
        touid = touid0!!,
        is_mutual = is_mutual0!!,
        nickname = nickname0!!,
        avatar_small = avatar_small0!!,
        signature = signature0!!,
        is_real = is_real0!!
      )
    } else {
      // The synthetic constructor takes the seven values, then the mask saying which of them to
      // replace with defaults, then a marker argument passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FriendBean::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Locals for absent fields are still null or 0 here; the constructor ignores them wherever
      // their mask bit is still set.
      return localConstructor.newInstance(
          uid0,
          touid0,
          is_mutual0,
          nickname0,
          avatar_small0,
          signature0,
          is_real0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FriendBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including those still at their defaults, so the output always
    // contains all seven names.
    writer.beginObject()
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("touid")
    longAdapter.toJson(writer, value_.touid)
    writer.name("is_mutual")
    stringAdapter.toJson(writer, value_.is_mutual)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("is_real")
    intAdapter.toJson(writer, value_.is_real)
    writer.endObject()
  }
}
