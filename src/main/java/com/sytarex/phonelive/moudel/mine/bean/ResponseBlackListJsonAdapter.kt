/*
 * Moshi adapter for ResponseBlackList, whose only key "list" is read and written through a
 * BlackUserBean list adapter. fromJson clears bit 0 of a mask when "list" is read and uses the
 * plain constructor in that case. When the key is absent, it calls a cached reflective constructor
 * that applies the empty-list default. Unknown keys are skipped.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class ResponseBlackListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBlackList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfBlackUserBeanAdapter: JsonAdapter<List<BlackUserBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlackUserBean::class.java),
      emptySet(), "list")

  /**
   * Set on the first read that lacks "list" and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseBlackList>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseBlackList").append(')') }

  override fun fromJson(reader: JsonReader): ResponseBlackList {
    var list: List<BlackUserBean>? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than using the empty default.
          list = listOfBlackUserBeanAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("list", "list", reader)
          _mask0 = _mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means the key was read. For input such as {} the mask stays -1, and the
    // defaults path runs.
    if (_mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return ResponseBlackList(
        list = list as kotlin.collections.List<com.sytarex.phonelive.moudel.mine.bean.BlackUserBean>
      )
    } else {
      val localConstructor: Constructor<ResponseBlackList> = this.constructorRef ?:
          ResponseBlackList::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the list (null when absent), the mask, and null for the marker
      // parameter.
      return localConstructor.newInstance(
          list,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBlackList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfBlackUserBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
