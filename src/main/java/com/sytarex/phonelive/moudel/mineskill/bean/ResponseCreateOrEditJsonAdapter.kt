/*
 * Converts ResponseCreateOrEdit to and from a JSON object whose only key, list, holds ListBean
 * items through a list adapter from Moshi. fromJson records in a bit mask whether list was read.
 * If it was, the constructor is called directly; otherwise a reflected Kotlin defaults constructor
 * is used so that the declared empty-list default applies.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResponseCreateOrEditJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseCreateOrEdit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val mutableListOfListBeanAdapter: JsonAdapter<MutableList<ListBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ListBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ResponseCreateOrEdit>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseCreateOrEdit").append(')') }

  override fun fromJson(reader: JsonReader): ResponseCreateOrEdit {
    var list: MutableList<ListBean>? = null
    // Bit 0 stands for the list parameter: set means the key was not read, so the parameter is
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          list = mutableListOfListBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                "list", "list", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value tested after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ResponseCreateOrEdit(
        list = list as MutableList<ListBean>
      )
    } else {
      // Here mask0 is still -1, so the synthetic constructor receives list as null with bit 0 set
      // and substitutes the empty list.
      val localConstructor: Constructor<ResponseCreateOrEdit> = this.constructorRef ?:
          ResponseCreateOrEdit::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseCreateOrEdit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfListBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
