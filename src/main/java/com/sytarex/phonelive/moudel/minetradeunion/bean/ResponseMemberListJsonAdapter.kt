/*
 * Converts ResponseMemberList to and from JSON while honouring the constructor default for list.
 * fromJson records in a bit mask whether list was read. It then either calls the constructor
 * directly or goes through the defaults-aware constructor found by reflection. That constructor is
 * cached in a field for later calls.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseMemberListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMemberList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<MutableList<MemberInfo>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MemberInfo::class.java),
      emptySet(), "list")

  /**
   * Holds the cached reflective constructor, marked volatile so a value stored by one thread is
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseMemberList>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseMemberList").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMemberList {
    var list: MutableList<MemberInfo>? = null
    // Bit cleared for each property read, so missing ones take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = listAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list", "list", reader)
          // Clearing bit 0 turns -1 into -2.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means list was read, so the primary constructor can be called without
    // reflection.
    if (mask0 == -2) {
      return ResponseMemberList(
          list = list as MutableList<MemberInfo>)
    }
    val localConstructor: Constructor<ResponseMemberList> = this.constructorRef
        ?: ResponseMemberList::class.java.getDeclaredConstructor(MutableList::class.java,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Here mask0 is still -1, which makes the defaults constructor use mutableListOf() for list,
    // and the trailing null fills the marker parameter.
    return localConstructor.newInstance(list, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMemberList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
