/*
 * Converts OneKeyPreMobileBean to and from JSON. fromJson reads the known keys into locals and
 * clears one bit of a mask for each key it finds. If all three keys arrived, it calls the normal
 * constructor; otherwise it calls the synthetic defaults constructor, so missing fields get their
 * empty-string defaults. A JSON null for any key throws. toJson writes all three keys in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OneKeyPreMobileBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OneKeyPreMobileBean>() {
  /**
   * The index order here must match the when branches in fromJson, and selectName returns -1 for
   * any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operatorsType", "accessCode",
      "mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operatorsType")

  @Volatile
  private var constructorRef: Constructor<OneKeyPreMobileBean>? = null

  override fun fromJson(reader: JsonReader): OneKeyPreMobileBean {
    var operatorsType: String? = null
    var accessCode: String? = null
    var mobile: String? = null
    // All bits set means nothing has been read yet, and each key clears its own bit. For example,
    // if only mobile is present, the mask ends as 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operatorsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorsType", "operatorsType", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode", "accessCode", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, which means every key was read, so the !!
    // assertions hold.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OneKeyPreMobileBean(
          operatorsType = operatorsType!!,
          accessCode = accessCode!!,
          mobile = mobile!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OneKeyPreMobileBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which arguments to replace with defaults, and
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          operatorsType,
          accessCode,
          mobile,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OneKeyPreMobileBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorsType")
    stringAdapter.toJson(writer, value.operatorsType)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value.accessCode)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.endObject()
  }

  /**
   * Capacity 41 equals the result's length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OneKeyPreMobileBean").append(')') }
}
