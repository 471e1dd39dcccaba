/*
 * Converts Info to and from a JSON object with Moshi, handing each field to a string, boolean, int
 * or BankInfoBean adapter. Only msg has a default, so fromJson tracks just that one bit in mask0.
 * success, code and data are required: a missing one throws a missing-property error, and an
 * explicit null in any field throws an unexpected-null error. If msg was read, the normal
 * constructor runs. Otherwise the defaults constructor is found by reflection, cached in
 * constructorRef, and passed the mask.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
  /**
   * Each name's position matches its case number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg", "success", "code", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val bankInfoBeanAdapter: JsonAdapter<BankInfoBean> =
      moshi.adapter(BankInfoBean::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')')
  }

  override fun fromJson(reader: JsonReader): Info {
    var msg0: String? = null
    var success0: Boolean? = null
    var code0: Int? = null
    var data0: BankInfoBean? = null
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
          msg0 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("msg", "msg",
              reader)
          mask0 = mask0 and 1.inv()
        }
        // Required fields clear no mask bit; whether they were present is checked only after the
        // object ends.
        1 -> success0 = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("success", "success", reader)
        2 -> code0 = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("code", "code",
            reader)
        // The error reports data_ as the property name and data as the JSON key.
        3 -> data0 = bankInfoBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("data_",
            "data", reader)
      }
    }
    reader.endObject()
    // "msg", the only property with a default, was present in the JSON
    if (mask0 == 0xfffffffe.toInt()) {
      return Info(
        msg = msg0!!,
        success = success0 ?: throw JsonUtil.missingProperty("success", "success", reader),
        code = code0 ?: throw JsonUtil.missingProperty("code", "code", reader),
        data = data0 ?: throw JsonUtil.missingProperty("data_", "data", reader)
      )
    } else {
      // With msg absent, mask0 stays -1, so the constructor substitutes the default for msg and
      // uses the three values passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Info::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          BankInfoBean::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The required fields are checked before the reflective call, so a missing one fails the
      // same way on both paths.
      return localConstructor.newInstance(
          msg0,
          success0 ?: throw JsonUtil.missingProperty("success", "success", reader),
          code0 ?: throw JsonUtil.missingProperty("code", "code", reader),
          data0 ?: throw JsonUtil.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // msg is always written, even when it still holds its default.
    writer.beginObject()
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    bankInfoBeanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
