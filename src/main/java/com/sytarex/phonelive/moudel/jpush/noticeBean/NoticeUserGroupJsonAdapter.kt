/*
 * Reads and writes NoticeUserGroup as a JSON object with the keys id, type and user through Moshi.
 * fromJson records in a two-bit mask which of id and type appeared. The user property has no
 * default, so it is only checked for presence once the object ends. The mask then decides between
 * the direct constructor and a cached defaults constructor. toJson always writes all three keys.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoticeUserGroupJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeUserGroup>() {
  @Volatile
  private var constructorRef: Constructor<NoticeUserGroup>? = null

  /**
   * Indices 0, 1 and 2 match the when branches in fromJson; only indices 0 and 1 have mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "type")

  private val userBeanAdapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java,
      emptySet(), "user")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NoticeUserGroup").append(')') }

  override fun fromJson(reader: JsonReader): NoticeUserGroup {
    var id: String? = null
    var type: Int = 0
    var user: UserBean? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          type = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        // This branch sets no mask bit: user has no default, so its absence is caught after the
        // loop instead.
        2 -> user = userBeanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("user", "user", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are cleared, so both id and type were read. A missing user
    // throws missingProperty in either branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All properties with defaults were present, so the constructor is called directly.
      return NoticeUserGroup(
          id = id as String,
          type = type,
          user = user ?: throw Util.missingProperty("user", "user", reader)
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<NoticeUserGroup> = this.constructorRef
          ?: NoticeUserGroup::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, UserBean::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"user":{...}} alone leaves mask0 at -1, so id arrives as null and type as 0,
      // and the constructor applies the defaults "" and 0.
      return localConstructor.newInstance(
          id,
          type,
          user ?: throw Util.missingProperty("user", "user", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NoticeUserGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("user")
    userBeanAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
