/*
 * Converts DataPrice objects to and from JSON objects for Moshi, using the keys id, price, unit,
 * isSelected and is_unlock. fromJson finds each key through the options table and decodes its
 * value with one of three delegate adapters. It records in mask0 which defaulted fields arrived,
 * then builds DataPrice either directly or through the cached reflective defaults constructor.
 * toJson writes all five fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataPrice>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "unit",
      "isSelected", "is_unlock")

  /**
   * This adapter decodes and encodes id, price and is_unlock.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * The constructor is looked up the first time it is needed and then cached; concurrent first
   * calls may each look it up, which yields equal constructors.
   */
  @Volatile
  private var constructorRef: Constructor<DataPrice>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DataPrice").append(')') }

  override fun fromJson(reader: JsonReader): DataPrice {
    var id: Int? = null
    var price: Int? = null
    var unit: String? = null
    var isSelected: Boolean? = false
    var is_unlock: Int? = 0
    // A set bit means that constructor parameter was absent: bit 3 is isSelected and bit 4 is
    // is_unlock, and reading either field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        2 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        }
        3 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          is_unlock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_unlock",
              "is_unlock", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so both defaulted fields arrived. If is_unlock
    // is missing, mask0 is 0xFFFFFFF7 and the else branch runs with bit 4 still set, so
    // DataPrice's declared default applies.
    if (mask0 == 0xFFFFFFE7.toInt()) {
      // All parameters with defaults are assigned, invoke the constructor directly
      return DataPrice(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          isSelected = isSelected as Boolean,
          is_unlock = is_unlock as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which will apply the declaration-site defaults
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      return run {
        // The signature is the five parameters, then the Int mask, then the marker. Any parameter
        // whose bit stays set gets its declared default in place of the value passed below.
        val localConstructorRef: Constructor<DataPrice> = this.constructorRef ?:
            DataPrice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructorRef
      }.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          isSelected,
          is_unlock,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataPrice?) {
    // To write nulls, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("is_unlock")
    intAdapter.toJson(writer, value_.is_unlock)
    writer.endObject()
  }
}
