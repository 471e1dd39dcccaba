/*
 * Converts between JSON objects and ResponseMyFriend, reading and writing a single "list" key
 * whose FriendBean elements go through a list adapter obtained from Moshi. fromJson records each
 * key it sees as a cleared bit in mask0. When every key was present, it builds the object
 * directly. Otherwise it uses the cached defaults constructor. toJson writes the same single key
 * back inside one object.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class ResponseMyFriendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMyFriend>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfFriendBeanAdapter: JsonAdapter<List<FriendBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FriendBean::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<ResponseMyFriend>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseMyFriend").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMyFriend {
    var list: List<FriendBean>? = null
    // Every bit starts set, meaning "use the default". Reading "list" clears bit 0, which leaves
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for list fails here rather than falling back to the default.
          list = listOfFriendBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection-compatible localNames were consumed
      ResponseMyFriend(
        list = list!!
      )
    } else {
      // When "list" was absent, bit 0 is still set in the mask, so the defaults constructor uses
      // its own default instead of the null passed for list.
      val localConstructor: Constructor<ResponseMyFriend> = this.constructorRef ?:
          ResponseMyFriend::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMyFriend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfFriendBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
