/*
 * Converts ResponseSecurityCode to and from a JSON object with the keys mobile and reg_code
 * through Moshi. fromJson reads the two known keys into local variables and skips any other key.
 * It then copies them onto a new instance, so a missing key stays an empty string. toJson always
 * writes both keys, mobile first.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseSecurityCodeJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ResponseSecurityCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "reg_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.setOf(),
      "mobile")

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseSecurityCode").append(')') }

  override fun fromJson(reader: JsonReader): ResponseSecurityCode {
    var result: ResponseSecurityCode? = null
    var mobile: String? = null
    var reg_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null throws instead of keeping the empty default.
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("mobile", "mobile", reader)
        1 -> reg_code = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("reg_code", "reg_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name in the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    result = ResponseSecurityCode()
    // For {"mobile":"138"}, mobile becomes "138" and reg_code stays "".
    result.mobile = mobile ?: result.mobile
    result.reg_code = reg_code ?: result.reg_code
    return result
  }

  override fun toJson(writer: JsonWriter, value: ResponseSecurityCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("reg_code")
    stringAdapter.toJson(writer, value.reg_code)
    writer.endObject()
  }
}
