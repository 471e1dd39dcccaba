/*
 * Converts ResponseGroupMemberInfo to and from a JSON object with the string keys "type" and
 * "is_dissolve", both handled by one string adapter. fromJson gathers values into locals and
 * records in a bit mask which keys were read. It then picks the direct constructor or a cached
 * default-argument constructor, while toJson writes both keys every time.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class ResponseGroupMemberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGroupMemberInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "is_dissolve")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<ResponseGroupMemberInfo>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseGroupMemberInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResponseGroupMemberInfo {
    var type: String? = null
    var is_dissolve: String? = null
    // Bit 0 stands for type and bit 1 for is_dissolve; -1 starts with every bit set, meaning
    // nothing has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than being kept, and a key seen twice keeps its last value.
          type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          is_dissolve = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("is_dissolve", "is_dissolve", reader)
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
    // Reading both keys leaves -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc, so both locals are
    // non-null here.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseGroupMemberInfo(
        type = type!!,
        is_dissolve = is_dissolve!!
      )
    } else {
      // A missing key keeps its bit set, and the mask passed to this constructor lets it apply
      // defaults for those bits; the lookup runs once and is then cached.
      val localConstructor: Constructor<ResponseGroupMemberInfo> = this.constructorRef ?:
          ResponseGroupMemberInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        type,
        is_dissolve,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGroupMemberInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("is_dissolve")
    stringAdapter.toJson(writer, value_.is_dissolve)
    writer.endObject()
  }
}
