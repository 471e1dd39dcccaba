/*
 * Converts SelectGameBean to and from a JSON object with a required class_name string and an
 * optional list of SelectGameListBean. fromJson keeps fields in locals and uses a bitmask to note
 * whether list appeared. If it did, the primary constructor is called; if not, Kotlin's
 * default-arguments constructor, looked up once and kept in constructorRef, fills list with an
 * empty ArrayList. toJson writes both keys.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectGameBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SelectGameBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("class_name", "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "class_name")

  private val mutableListOfSelectGameListBeanAdapter: JsonAdapter<MutableList<SelectGameListBean>> =
        moshi.adapter<MutableList<SelectGameListBean>>(Types.newParameterizedType(MutableList::class.java,
      SelectGameListBean::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<SelectGameBean>? = null

  override fun toString(): String {
    return StringBuilder("GeneratedJsonAdapter").append('(').append("SelectGameBean").append(')').toString()
   }

  override fun fromJson(reader: JsonReader): SelectGameBean {
    var class_name: String? = null
    var list: MutableList<SelectGameListBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // class_name has no default, so it clears no mask bit; its absence is caught only
            // after the object has ended.
            class_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("class_name",
                "class_name", reader)
        }
        1 -> {
            list = mutableListOfSelectGameListBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                "list", reader)
          // Bit 1 matches list, the second constructor parameter.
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
    // 0xfffffffd is -1 with bit 1 cleared, meaning list was read. If list is missing, mask0 stays
    // -1 and the reflective path passes it, so list gets its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return SelectGameBean(
          class_name = class_name ?: throw Util.missingProperty("class_name", "class_name", reader),
          list = list as MutableList<SelectGameListBean>)
    } else {
        val localConstructor: Constructor<SelectGameBean> = this.constructorRef ?:
                SelectGameBean::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing class_name throws here as well, because the defaults constructor cannot supply
      // it.
      return localConstructor.newInstance(class_name ?: throw Util.missingProperty("class_name",
          "class_name", reader), list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SelectGameBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("class_name")
    stringAdapter.toJson(writer, value_.class_name)
    writer.name("list")
    mutableListOfSelectGameListBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
