/*
 * Converts RechargeListBean to and from JSON objects with "coin", "rmb" and "id" integer keys.
 * fromJson clears one mask bit for each key it reads. It builds the object directly when all three
 * keys arrived, and otherwise through Kotlin's default-argument constructor, so absent keys keep
 * the default 0. An explicit JSON null for any key throws instead of defaulting. toJson writes the
 * three keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RechargeListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coin", "rmb", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "coin")

  @Volatile
  private var constructorRef: Constructor<RechargeListBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RechargeListBean").append(')')
  }

  override fun fromJson(reader: JsonReader): RechargeListBean {
    // The locals start at 0 rather than null, so the !! calls below cannot fail. The value passed
    // for an absent key is ignored because its mask bit stays set.
    var coin: Int? = 0
    var rmb: Int? = 0
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps coin, rmb and id to 0, 1 and 2 by their order in options; unknown names
      // give -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> {
          coin = intAdapter.fromJson(reader)
          if (coin == null) {
              throw Util.unexpectedNull("coin", "coin", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rmb = intAdapter.fromJson(reader)
          if (rmb == null) {
              throw Util.unexpectedNull("rmb", "rmb", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has its low three bits clear, meaning every key was read. Example: reading only
    // coin and id leaves 0xfffffffa, and the set bit 1 keeps rmb at its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RechargeListBean(
          coin = coin!!,
          rmb = rmb!!,
          id = id!!
      )
    }
    // The signature is the three ints plus the mask int and the marker; it is looked up once and
    // cached in the volatile field.
    val localConstructor: Constructor<RechargeListBean> = this.constructorRef ?:
        RechargeListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        coin,
        rmb,
        id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RechargeListBean?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coin")
    intAdapter.toJson(writer, value_.coin)
    writer.name("rmb")
    intAdapter.toJson(writer, value_.rmb)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
