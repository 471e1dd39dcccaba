/*
 * Maps FollowBean to and from a JSON object whose nine keys match its property names, sharing one
 * Moshi adapter each for Long, String and Int values. fromJson accepts keys in any order, skips
 * unknown ones, throws on explicit nulls and clears one bit of mask0 for each field it reads. If
 * all nine arrive, it calls FollowBean's constructor directly. Otherwise it reflectively invokes
 * the defaults constructor, cached in constructorRef, so missing keys take FollowBean's defaults,
 * such as is_Follow = 1. toJson writes all nine fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FollowBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowBean>() {
  /**
   * Index order here drives the when branches in fromJson; inserting a name shifts every later
   * index and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("touid", "is_mutual", "nickname",
      "avatar_small", "signature", "is_real", "is_Follow", "gender", "age")

  /**
   * touid is the only Long field; intAdapter likewise serves is_real, is_Follow and gender.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "touid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_mutual")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "is_real")

  @Volatile
  private var constructorRef: Constructor<FollowBean>? = null

  /**
   * 32 = 21 prefix characters + 10 for "FollowBean" + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FollowBean").append(')') }

  override fun fromJson(reader: JsonReader): FollowBean {
    var touid: Long? = 0L
    var isMutual: String? = null
    var nickname: String? = null
    var avatarSmall: String? = null
    var signature: String? = null
    var isReal: Int? = 0
    // This 0 is never used when is_Follow is missing: its mask bit stays set and the constructor
    // applies the default 1 instead.
    var isFollow: Int? = 0
    var gender: Int? = 0
    var age: String? = null
    // All bits start set; reading the field at option index i clears bit i, e.g. index 6
    // (is_Follow) clears 0x40.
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
          touid = longAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid", reader)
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
          // An explicit null for is_Follow throws instead of leaving the default 1.
          isFollow = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("is_Follow", "is_Follow", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          gender = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("gender", "gender", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          age = stringAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -512 is 0xFFFFFE00, with the nine low bits cleared, so every field was read and no default
    // is needed.
    if (mask0 == -512 ) {
      // All parameters with defaults are set, invoke the constructor directly
      return FollowBean(
          touid = touid as Long,
          is_mutual = isMutual as String,
          nickname = nickname as String,
          avatar_small = avatarSmall as String,
          signature = signature as String,
          is_real = isReal as Int,
          is_Follow = isFollow as Int,
          gender = gender as Int,
          age = age as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
      // (it may be looked up twice in a data race, which is harmless).
      val localConstructor: Constructor<FollowBean> = this.constructorRef ?:
          FollowBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The parameter list is the nine properties, then the Int mask, then the marker slot passed
      // as null. Example: JSON holding only touid and is_Follow clears bits 0 and 6, leaving mask
      // -66, so the other seven take FollowBean's defaults, such as nickname "" and is_mutual "0".
      return localConstructor.newInstance(
          touid,
          isMutual,
          nickname,
          avatarSmall,
          signature,
          isReal,
          isFollow,
          gender,
          age,
          mask0,
          null
      )
    }
  }

  /**
   * Output always carries all nine keys, so JSON written here and read back through fromJson takes
   * the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, bean: FollowBean?) {
    if (bean == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("touid")
    longAdapter.toJson(writer, bean.touid)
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
    writer.name("is_Follow")
    intAdapter.toJson(writer, bean.is_Follow)
    writer.name("gender")
    intAdapter.toJson(writer, bean.gender)
    writer.name("age")
    stringAdapter.toJson(writer, bean.age)
    writer.endObject()
  }
}
