/*
 * Converts ResponseInformation to and from a JSON object with the single key list, using a Moshi
 * adapter for a mutable list of InfoList. When list is absent, fromJson builds the object through
 * a cached synthetic constructor, so the declared empty-list default applies. toJson always writes
 * the key.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val mutableListOfInfoListAdapter: JsonAdapter<MutableList<InfoList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, InfoList::class.java),
      setOf(), "list")

  @Volatile
  private var constructorRef: Constructor<ResponseInformation>? = null

  /**
   * A capacity of 41 equals the length of the built string.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseInformation").append(')')
    }

  override fun fromJson(reader: JsonReader): ResponseInformation {
    var list: MutableList<InfoList>? = null
    // Bit 0 stays set while list is missing; reading the key clears it and gives 0xFFFFFFFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = mutableListOfInfoListAdapter.fromJson(reader)
          // A JSON null throws; only an absent key falls back to the default empty list.
          if (list == null) {
            throw Util.unexpectedNull("list", "list", reader)
          }
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The list was present: call the primary constructor directly.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponseInformation(
          list = list!!
      )
    } else {
      // This constructor is looked up once and kept in constructorRef. Passing mask0 = -1 marks
      // list as missing, so the constructor substitutes a new empty list for the null argument.
      val localConstructor: Constructor<ResponseInformation> = this.constructorRef ?:
          ResponseInformation::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfInfoListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
