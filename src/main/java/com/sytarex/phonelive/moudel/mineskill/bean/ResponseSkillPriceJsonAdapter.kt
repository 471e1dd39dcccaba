/*
 * Converts ResponseSkillPrice to and from a JSON object with keys list, price and day, delegating
 * each array to a list adapter fetched from the Moshi instance at construction. fromJson reads
 * fields into locals and records in a bitmask which keys appeared. When all three appeared it
 * calls the primary constructor; otherwise it reflectively calls Kotlin's default-arguments
 * constructor so absent keys become empty lists. toJson writes all three keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSkillPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSkillPrice>() {
  /**
   * The order sets the indices selectName returns: 0 for list, 1 for price, 2 for day; any other
   * key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "price", "day")

  private val mutableListOfDataListAdapter: JsonAdapter<MutableList<DataList>> =
        moshi.adapter<MutableList<DataList>>(Types.newParameterizedType(MutableList::class.java,
      DataList::class.java), emptySet(), "list")

  /**
   * Shared by price and day, since both are lists of DataPrice.
   */
  private val mutableListOfDataPriceAdapter: JsonAdapter<MutableList<DataPrice>> =
        moshi.adapter<MutableList<DataPrice>>(Types.newParameterizedType(MutableList::class.java,
      DataPrice::class.java), emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<ResponseSkillPrice>? = null

  override fun toString(): String {
    return StringBuilder("GeneratedJsonAdapter").append('(').append("ResponseSkillPrice").append(')').toString()
   }

  override fun fromJson(reader: JsonReader): ResponseSkillPrice {
    var list: MutableList<DataList>? = null
    var price: MutableList<DataPrice>? = null
    var day: MutableList<DataPrice>? = null
    // Starts with every bit set; reading parameter n clears bit n, so a bit still set later means
    // use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here instead of falling back to the default.
            list = mutableListOfDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                "list", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            price = mutableListOfDataPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                "price", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            day = mutableListOfDataPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day",
                "day", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -1 with bits 0 to 2 cleared, true only when all three keys were read. Example: only
    // price present leaves 0xfffffffd, so the reflective path runs and list and day become empty
    // lists.
    if (mask0 == 0xfffffff8.toInt()) {
      return ResponseSkillPrice(list = list as MutableList<DataList>, price = price as MutableList<DataPrice>,
          day = day as MutableList<DataPrice>)
    } else {
      // The defaults constructor takes the three lists, the mask and a marker; it is looked up on
      // first need and kept in the volatile constructorRef for later calls.
      val localConstructor: Constructor<ResponseSkillPrice> = this.constructorRef ?:
          ResponseSkillPrice::class.java.getDeclaredConstructor(
          MutableList::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(list, price, day, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseSkillPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfDataListAdapter.toJson(writer, value_.list)
    writer.name("price")
    mutableListOfDataPriceAdapter.toJson(writer, value_.price)
    writer.name("day")
    mutableListOfDataPriceAdapter.toJson(writer, value_.day)
    writer.endObject()
  }
}
