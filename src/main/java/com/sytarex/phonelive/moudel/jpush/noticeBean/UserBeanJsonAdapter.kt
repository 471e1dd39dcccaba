/*
 * Converts UserBean to and from a JSON object with keys "avatar_small" and "nickname", reading and
 * writing both with one String adapter. fromJson clears one mask bit per key it reads. If both
 * keys arrive, it calls the constructor directly. Otherwise it passes the mask to the defaults
 * constructor, found by reflection and cached, so each missing field takes its declared default.
 * An explicit JSON null for either key throws instead of falling back to the default.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class UserBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_small", "nickname")

  /**
   * One adapter serves both fields since both are String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "avatar_small")

  @Volatile
  private var constructorRef: Constructor<UserBean>? = null

  /**
   * Capacity 30 is the exact length of "GeneratedJsonAdapter(UserBean)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserBean").append(')') }

  override fun fromJson(reader: JsonReader): UserBean {
    var avatar_small: String? = null
    var nickname: String? = null
    // Bit 0 tracks avatar_small and bit 1 tracks nickname; a set bit means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar_small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar_small",
              "avatar_small", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading only "nickname" gives mask0 = 0xfffffffd, so this test fails, and
    // avatar_small, still null, is replaced by its default because bit 0 is set.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      // avatar_small is not null cause in Kotlin String is not null by default
      avatar_small as String
      // nickname is not null cause in Kotlin String is not null by default
      nickname as String
      return UserBean(avatar_small, nickname)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserBean> = this.constructorRef ?:
          UserBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          avatar_small,
          nickname,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value.avatar_small)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.endObject()
  }
}
