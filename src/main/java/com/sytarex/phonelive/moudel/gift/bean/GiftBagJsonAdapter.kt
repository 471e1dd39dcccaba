/*
 * Converts GiftBag to and from JSON objects with Moshi. Reading matches each key against six fixed
 * names, decodes the value with a per-type adapter, rejects explicit nulls, and clears one mask
 * bit for each field seen. If every field was present the object is built directly; otherwise a
 * constructor found by reflection takes the mask and fills the missing fields with GiftBag's
 * defaults. Writing emits all six fields in one fixed order.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class GiftBagJsonAdapter(moshi: Moshi) : JsonAdapter<GiftBag>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is id, up to 5 for isSelect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","name", "price", "image","number", "isSelect"
      )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "number")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSelect")

  /**
   * Looked up on the first partial object and reused after that; concurrent first calls may each
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<GiftBag>? = null

  override fun toString(): String {
    // Capacity 29 is the exact length of the resulting string.
    return StringBuilder(29).apply {
      append("GeneratedJsonAdapter(").append("GiftBag").append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader): GiftBag {
    // Absent keys leave these placeholders, and the mask-taking constructor ignores them in favour
    // of GiftBag's own defaults.
    var id: Long? = 0L
    var name: String? = null
    var price: String? = null
    var image: String? = null
    var isSelect: Boolean? = false
    var number: Int? = 0

    // All bits start set, and bit n is cleared when options index n is read; once all six are
    // read, -1 with its low six bits cleared is -64.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // A key present with a JSON null throws instead of falling back to the default, and
          // every branch below does the same.
          if (id == null) {
            throw JsonUtil.unexpectedNull("id",
                "id", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw JsonUtil.unexpectedNull("name", "name",
                reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          price = stringAdapter.fromJson(reader)
          if (price == null) {
            throw JsonUtil.unexpectedNull("price", "price",
                reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw JsonUtil.unexpectedNull("image", "image",
                reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {

          number = intAdapter.fromJson(reader)

          if (number == null) {
            throw JsonUtil.unexpectedNull(
              "number",
              "number", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isSelect = booleanAdapter.fromJson(reader)
          if (isSelect == null) {
            throw JsonUtil.unexpectedNull("isSelect", "isSelect",
                reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"name":"a"} gives mask0 = -1 & ~0x1 & ~0x2 = -4, so the else branch runs
    // and price, image, number and isSelect take their defaults.
    if (mask0 == -64) {
        // All parameters with defaults are set, invoke the constructor directly
        return GiftBag(
            id = id!!,
            name = name as String,
            price = price as String,
            image = image as String,
            number = number!!,
            isSelect = isSelect!!
        )
    } else {
      // Parameters are the six fields, then the int mask and the marker type; their order must
      // match the arguments passed below.
      val localConstructor: Constructor<GiftBag> = this.constructorRef ?:
          GiftBag::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Call the synthetic constructor with the parameter array and mask
      return localConstructor.newInstance(
          id,
          name,
          price,
          image,
          number,
          isSelect,
          mask0,
          null,
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GiftBag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, defaults included, so the output always has all six keys.
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)

    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)

    writer.name("price")
    this.stringAdapter.toJson(writer, value_.price)

    writer.name("image")
    this.stringAdapter.toJson(writer, value_.image)

    writer.name("number")
    this.intAdapter.toJson(writer, value_.number)

    writer.name("isSelect")
    this.booleanAdapter.toJson(writer, value_.isSelect)
    writer.endObject()
  }
}
