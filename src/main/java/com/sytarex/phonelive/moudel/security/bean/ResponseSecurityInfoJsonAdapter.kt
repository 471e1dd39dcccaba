/*
 * Converts ResponseSecurityInfo to and from a JSON object with the keys mobile, is_bind_wechat and
 * is_bind_qq through Moshi. fromJson reads the known keys, skips the rest, and copies onto a new
 * instance only the keys that were present. Absent flags therefore stay "0" and an absent mobile
 * stays "". toJson writes all three keys in the same order as the options list.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseSecurityInfoJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ResponseSecurityInfo>() {
  /**
   * selectName returns 0, 1 or 2 according to this order, and fromJson's when branches must match
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile",
      "is_bind_wechat",
      "is_bind_qq")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.setOf(),
      "mobile")

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseSecurityInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResponseSecurityInfo {
    var result: ResponseSecurityInfo? = null
    var mobile: String? = null
    var is_bind_wechat: String? = null
    var is_bind_qq: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("mobile", "mobile", reader)
        // An explicit null for either flag throws rather than defaulting to "0".
        1 -> is_bind_wechat = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("is_bind_wechat", "is_bind_wechat", reader)
        2 -> is_bind_qq = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("is_bind_qq", "is_bind_qq", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    result = ResponseSecurityInfo()
    // For example, {"is_bind_qq":"1"} makes bindQQ() return true, while is_bind_wechat stays "0"
    // and mobile stays "".
    result.mobile = mobile ?: result.mobile
    result.is_bind_wechat = is_bind_wechat ?: result.is_bind_wechat
    result.is_bind_qq = is_bind_qq ?: result.is_bind_qq
    return result
  }

  override fun toJson(writer: JsonWriter, value: ResponseSecurityInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("is_bind_wechat")
    stringAdapter.toJson(writer, value.is_bind_wechat)
    writer.name("is_bind_qq")
    stringAdapter.toJson(writer, value.is_bind_qq)
    writer.endObject()
  }
}
