/*
 * Converts FansBean to and from a JSON object with eight keys, sharing one Moshi adapter each for
 * Long, String and Int values. fromJson reads keys in any order, skips unknown ones, throws on
 * explicit nulls and records in mask0 which fields it saw. With all eight present it calls the
 * constructor directly; otherwise it invokes FansBean's defaults constructor by reflection and
 * caches it in constructorRef. toJson writes every field in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FansBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FansBean>() {
  /**
   * selectName returns a name's position in this list, and both the when branches in fromJson and
   * the mask bits rely on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "is_mutual", "nickname",
      "avatar_small", "signature", "is_real", "gender", "age")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "uid")

  /**
   * Reused for is_mutual, nickname, avatar_small, signature and age.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_mutual")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "is_real")

  @Volatile
  private var constructorRef: Constructor<FansBean>? = null

  /**
   * 30 = 21 prefix characters + 8 for "FansBean" + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FansBean").append(')') }

  override fun fromJson(reader: JsonReader): FansBean {
    // Primitive slots start at 0, not null, because the reflective constructor unboxes them; for
    // an absent field this value is ignored.
    var uid: Long? = 0L
    var isMutual: String? = null
    var nickname: String? = null
    var avatarSmall: String? = null
    var signature: String? = null
    var isReal: Int? = 0
    var gender: Int? = 0
    var age: String? = null
    // A bit still set after parsing tells the defaults constructor to use that parameter's
    // default; reading option index i clears bit i.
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
          // A repeated key overwrites the earlier value, and its mask bit is already clear.
          uid = longAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isMutual = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("is_mutual", "is_mutual", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nickname = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("nickname", "nickname", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatarSmall = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("avatar_small", "avatar_small", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          signature = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("signature", "signature", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isReal = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("is_real", "is_real", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          gender = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("gender", "gender", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          age = stringAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00, with all eight low bits cleared, so every field was read and the casts
    // below cannot fail.
    if (mask0 == -256 ) {
      // All parameters with defaults are set, invoke the constructor directly
      return FansBean(
          uid = uid as Long,
          is_mutual = isMutual as String,
          nickname = nickname as String,
          avatar_small = avatarSmall as String,
          signature = signature as String,
          is_real = isReal as Int,
          gender = gender as Int,
          age = age as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
      // (it may be looked up twice in a data race, which is harmless).
      val localConstructor: Constructor<FansBean> = this.constructorRef ?:
          FansBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments are the eight values, then the mask, then null for the marker slot. Example:
      // JSON with only uid and nickname clears bits 0 and 2, leaving mask -6, so the other six
      // fields take their defaults.
      return localConstructor.newInstance(
          uid,
          isMutual,
          nickname,
          avatarSmall,
          signature,
          isReal,
          gender,
          age,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws, so callers that need null support wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, bean: FansBean?) {
    if (bean == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    longAdapter.toJson(writer, bean.uid)
    writer.name("is_mutual")
    stringAdapter.toJson(writer, bean.is_mutual)
    writer.name("nickname")
    stringAdapter.toJson(writer, bean.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, bean.avatar_small)
    writer.name("signature")
    stringAdapter.toJson(writer, bean.signature)
    writer.name("is_real")
    intAdapter.toJson(writer, bean.is_real)
    writer.name("gender")
    intAdapter.toJson(writer, bean.gender)
    writer.name("age")
    stringAdapter.toJson(writer, bean.age)
    writer.endObject()
  }
}
