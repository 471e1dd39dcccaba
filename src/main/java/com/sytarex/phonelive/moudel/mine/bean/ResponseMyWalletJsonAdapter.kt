/*
 * Maps ResponseMyWallet to and from a JSON object with three integer keys and a recharge list,
 * with one Int adapter shared among the integers. fromJson accepts the keys in any order and
 * clears one mask0 bit per recognised key. Only when all four were read does it call the
 * constructor directly. Otherwise the cached defaults constructor receives the values plus the
 * mask, so each missing field takes its declared default. toJson always emits all four keys.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class ResponseMyWalletJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMyWallet>() {
  /**
   * The order here fixes the indices 0 to 3 used in fromJson and the bit each key clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("coin", "light_coin", "earnings_coin", "coinRecharge_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "coin")

  private val listOfRechargeListBeanAdapter: JsonAdapter<List<RechargeListBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RechargeListBean::class.java),
      emptySet(), "coinRecharge_list")

  @Volatile
  private var constructorRef: Constructor<ResponseMyWallet>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseMyWallet").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMyWallet {
    // These zeros are only placeholders. For a missing key, the set mask bit makes the constructor
    // use its own default.
    var coin: Int? = 0
    var light_coin: Int? = 0
    var earnings_coin: Int? = 0
    var coinRecharge_list: List<RechargeListBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          coin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          light_coin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light_coin",
              "light_coin", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          earnings_coin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings_coin",
              "earnings_coin", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // A JSON null for any of the four keys is rejected rather than defaulted.
          coinRecharge_list = listOfRechargeListBeanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coinRecharge_list", "coinRecharge_list", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"coin":5,"coinRecharge_list":[]} clears bits 0 and 3, leaving 0xfffffff6. So
    // light_coin and earnings_coin come from their defaults via reflection.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with reflection-compatible localNames were consumed
      ResponseMyWallet(
        coin = coin!!,
        light_coin = light_coin!!,
        earnings_coin = earnings_coin!!,
        coinRecharge_list = coinRecharge_list!!
      )
    } else {
      // The parameter types must match the synthetic constructor: the four fields, one Int mask,
      // and the marker, which receives null.
      val localConstructor: Constructor<ResponseMyWallet> = this.constructorRef ?:
          ResponseMyWallet::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          coin,
          light_coin,
          earnings_coin,
          coinRecharge_list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMyWallet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when they hold default values, so output always carries the
    // full set.
    writer.beginObject()
    writer.name("coin")
    intAdapter.toJson(writer, value_.coin)
    writer.name("light_coin")
    intAdapter.toJson(writer, value_.light_coin)
    writer.name("earnings_coin")
    intAdapter.toJson(writer, value_.earnings_coin)
    writer.name("coinRecharge_list")
    listOfRechargeListBeanAdapter.toJson(writer, value_.coinRecharge_list)
    writer.endObject()
  }
}
