/*
 * Converts the backpack response between JSON and ResponseGiftBagList. fromJson reads the four
 * known names through the options table and two delegate adapters, notes in a bit mask which names
 * appeared, and uses that mask to pick a constructor. toJson writes all four fields back in a
 * fixed order.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseGiftBagListJsonAdapter(
  moshi: Moshi

) : JsonAdapter<ResponseGiftBagList>() {
  /**
   * selectName returns indexes 0 to 3 for these names in this order, which match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list","coin","light_coin","earnings_coin"
  )

  private val listOfGiftBagAdapter: JsonAdapter<List<GiftBag>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, GiftBag::class.java),
      emptySet(), "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "coin")

  /**
   * Filled on the first read that lacks a field, then reused for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseGiftBagList>? = null

  override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseGiftBagList")
          .append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ResponseGiftBagList {
    @Suppress("NAME_SHADOWING") var reader = reader
    var list: List<GiftBag>? = null
    var coin: String? = null
    var light_coin: String? = null
    var earnings_coin: String? = null
    // All bits start set. Reading list, coin, light_coin or earnings_coin clears bit 0, 1, 2 or 3,
    // so any bit still set marks a field that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          list = this.listOfGiftBagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          coin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          light_coin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light_coin", "light_coin",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          earnings_coin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings_coin", "earnings_coin",
              reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four names present, -1 with bits 1, 2, 4 and 8 cleared is -16, so every local is
    // non-null and the plain constructor applies.
    return if (mask0 == -16) {
      ResponseGiftBagList(list!!, coin!!, light_coin!!, earnings_coin!!)
    } else {
      // Otherwise the synthetic constructor fills each field whose bit is still set from its
      // default. For example, reading only "coin" gives mask -3, so list, light_coin and
      // earnings_coin get their defaults.
      val localConstructor: Constructor<ResponseGiftBagList> = this.constructorRef ?:
      ResponseGiftBagList::class.java.getDeclaredConstructor(List::class.java,
          String::class.java,String::class.java,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(list, coin,light_coin,earnings_coin, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseGiftBagList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    this.listOfGiftBagAdapter.toJson(writer, value.list)
    writer.name("coin")
    this.stringAdapter.toJson(writer, value.coin)
    writer.name("light_coin")
    this.stringAdapter.toJson(writer, value.light_coin)
    writer.name("earnings_coin")
    this.stringAdapter.toJson(writer, value.earnings_coin)
    writer.endObject()
  }
}
