/*
 * Reads and writes ResponseAppWalletMy as a JSON object with Moshi. One String adapter serves the
 * three coin fields, and separate adapters handle the CoinRecharge list and is_skill. fromJson
 * tracks in a bit mask which of the four defaulted fields appeared and requires is_skill. It then
 * picks the plain constructor when all four appeared, or a cached reflective defaults constructor
 * otherwise. toJson writes all five keys in declaration order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class ResponseAppWalletMyJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAppWalletMy>() {
  /**
   * Indices 0 to 4 in this table are the when branches in fromJson, so the order of the names must
   * match those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("coin", "light_coin", "earnings_coin", "coinRecharge_list", "is_skill")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "coin")

  private val listOfCoinRechargeAdapter: JsonAdapter<List<CoinRecharge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoinRecharge::class.java),
      emptySet(), "coinRecharge_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "is_skill")

  /**
   * Reflective constructor taking the five fields plus a mask and a marker. It is cached after its
   * first lookup so that partial objects skip repeated reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseAppWalletMy>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseAppWalletMy").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppWalletMy {
    var coin: String? = null
    var light_coin: String? = null
    var earnings_coin: String? = null
    var coinRecharge_list: List<CoinRecharge>? = null
    var is_skill: Int? = null
    // Bits 0 to 3 stand for coin, light_coin, earnings_coin and coinRecharge_list, and a set bit
    // tells the defaults constructor to use that field's default. is_skill has no default and
    // therefore no bit.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of these three strings throws rather than becoming the empty
          // default.
          coin = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("coin", "coin",
              reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          light_coin = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("light_coin",
              "light_coin", reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          earnings_coin = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("earnings_coin",
              "earnings_coin", reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          coinRecharge_list = listOfCoinRechargeAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("coinRecharge_list", "coinRecharge_list", reader)
          _mask0 = _mask0 and 8.inv()
        }
        // Reading is_skill clears no bit, and its absence is checked only after the loop.
        4 -> is_skill = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_skill",
            "is_skill", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so all four defaulted fields were read. If only coin is
    // missing, the mask is -15 and bit 0 stays set. The else branch then lets the constructor fill
    // coin with an empty string.
    if (_mask0 == -16) {
      @Suppress("UNCHECKED_CAST")
      return ResponseAppWalletMy(
        coin = coin as kotlin.String,
        light_coin = light_coin as kotlin.String,
        earnings_coin = earnings_coin as kotlin.String,
        coinRecharge_list = coinRecharge_list as
            kotlin.collections.List<com.sytarex.phonelive.moudel.mine.bean.CoinRecharge>,
        is_skill = is_skill ?: throw JsonUtil.missingProperty("is_skill", "is_skill", reader)
      )
    } else {
      // The first Int parameter is is_skill and the second is the mask, and the trailing null
      // fills the marker. is_skill is checked on this branch too, so a missing key throws on both
      // paths.
      val localConstructor: Constructor<ResponseAppWalletMy> = this.constructorRef ?:
          ResponseAppWalletMy::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          coin,
          light_coin,
          earnings_coin,
          coinRecharge_list,
          is_skill ?: throw JsonUtil.missingProperty("is_skill", "is_skill", reader),
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseAppWalletMy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coin")
    stringAdapter.toJson(writer, value_.coin)
    writer.name("light_coin")
    stringAdapter.toJson(writer, value_.light_coin)
    writer.name("earnings_coin")
    stringAdapter.toJson(writer, value_.earnings_coin)
    writer.name("coinRecharge_list")
    listOfCoinRechargeAdapter.toJson(writer, value_.coinRecharge_list)
    writer.name("is_skill")
    intAdapter.toJson(writer, value_.is_skill)
    writer.endObject()
  }
}
