/*
 * Converts ResponseAppWalletCoinRecord to and from JSON with Moshi, passing the single "list" key
 * to a WalletCoinRecord list adapter. fromJson reads the object and notes in a bit mask whether
 * "list" appeared. It then builds the result with the plain constructor, or with a cached
 * reflective constructor that applies the default. toJson always writes the "list" key.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class ResponseAppWalletCoinRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAppWalletCoinRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfWalletCoinRecordAdapter: JsonAdapter<List<WalletCoinRecord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletCoinRecord::class.java),
      emptySet(), "list")

  /**
   * Defaults constructor, looked up by reflection the first time "list" is absent and reused after
   * that.
   */
  @Volatile
  private var constructorRef:
      Constructor<ResponseAppWalletCoinRecord>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ResponseAppWalletCoinRecord").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppWalletCoinRecord {
    var list: List<WalletCoinRecord>? = null
    // A set bit means that parameter takes its default, and bit 0 is "list". Starting at -1 means
    // every default applies until a key is read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          list = listOfWalletCoinRecordAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("list", "list", reader)
          _mask0 = _mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, so "list" was read and the plain constructor needs no defaults.
    if (_mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return ResponseAppWalletCoinRecord(
        list = list as kotlin.collections.List<com.sytarex.phonelive.moudel.mine.bean.WalletCoinRecord>
      )
    } else {
      val localConstructor: Constructor<ResponseAppWalletCoinRecord> =
          this.constructorRef ?:
          ResponseAppWalletCoinRecord::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          list,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseAppWalletCoinRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfWalletCoinRecordAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
