/*
 * Converts ResponseOrderCancelReason to and from a JSON object whose single key "list" holds an
 * array of CancelReason. The array is delegated to a list adapter obtained from Moshi for
 * List<CancelReason>. fromJson marks in one mask bit whether "list" was read and uses that bit to
 * choose the direct constructor or a cached reflective one.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class ResponseOrderCancelReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOrderCancelReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val cancelReasonListAdapter: JsonAdapter<List<CancelReason>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CancelReason::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<ResponseOrderCancelReason>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResponseOrderCancelReason").append(')') }

  override fun fromJson(reader: JsonReader): ResponseOrderCancelReason {
    var list: List<CancelReason>? = null
    // Only bit 0 matters here, and it stays set while "list" is unread.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "list" throws, while an empty array is kept as an empty list.
          list = cancelReasonListAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("list", "list", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when "list" was present, since -1 & 0xfffffffe leaves exactly 0xfffffffe.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponseOrderCancelReason(
        list = list as MutableList<CancelReason>
      )
    } else {
      // With "list" absent, bit 0 stays set and list stays null, so the constructor receives the
      // mask and uses the default new ArrayList; the lookup is cached after first use.
      val localConstructor: Constructor<ResponseOrderCancelReason> = this.constructorRef ?:
          ResponseOrderCancelReason::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseOrderCancelReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    cancelReasonListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
