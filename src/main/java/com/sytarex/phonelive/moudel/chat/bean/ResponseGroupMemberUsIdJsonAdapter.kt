/*
 * Converts ResponseGroupMemberUsId to and from a JSON object with the string keys "us_id" and
 * "user_type". Parsing runs one loop that fills locals and clears a mask bit for each key found.
 * The mask then chooses between the plain constructor and a reflective one that fills in the
 * class's empty-string defaults. Unknown keys are skipped, and writing emits both keys.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class ResponseGroupMemberUsIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGroupMemberUsId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("us_id", "user_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "us_id")

  @Volatile
  private var constructorRef: Constructor<ResponseGroupMemberUsId>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseGroupMemberUsId").append(')') }

  override fun fromJson(reader: JsonReader): ResponseGroupMemberUsId {
    var us_id: String? = null
    var user_type: String? = null
    // -1 means every bit is set; bit 0 tracks us_id and bit 1 tracks user_type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          us_id = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("us_id", "us_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          user_type = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("user_type", "user_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffffc only when both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseGroupMemberUsId(
        us_id = us_id!!,
        user_type = user_type!!
      )
    } else {
      // Example: input {"us_id":"7"} leaves the mask at 0xfffffffe, so bit 1 tells this
      // constructor to use the default "" for user_type; the constructor is found once and kept in
      // constructorRef.
      val localConstructor: Constructor<ResponseGroupMemberUsId> = this.constructorRef ?:
          ResponseGroupMemberUsId::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        us_id,
        user_type,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGroupMemberUsId?) {
    // Null input is refused here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("us_id")
    stringAdapter.toJson(writer, value_.us_id)
    writer.name("user_type")
    stringAdapter.toJson(writer, value_.user_type)
    writer.endObject()
  }
}
