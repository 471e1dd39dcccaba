/*
 * Converts CouponPackage to and from a JSON object through Moshi, keyed by the seven snake_case
 * property names. Reading walks the object once, maps each name to an index through options, hands
 * the value to a per-type adapter and clears that index's bit in a mask. The mask then picks the
 * path: the plain constructor when every field arrived, or else Kotlin's defaults constructor,
 * found by reflection and cached. Writing emits all seven fields in declaration order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [CouponPackage].
 */
class CouponPackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponPackage>() {
  /**
   * The order here must match both the when branches and the mask bits, because selectName returns
   * the position of the matched name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "choose", "id", "title",
      "price", "expire_time", "full_amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "choose")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expire_time")

  @Volatile
  private var constructorRef: Constructor<CouponPackage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CouponPackage").append(')')
    }


  override fun fromJson(reader: JsonReader): CouponPackage {
    // These starting values are only placeholders. For a missing name the bit stays set, and the
    // defaults constructor uses the property's own default instead.
    var `type`: Int? = 0
    var choose: Boolean? = false
    var id: Int? = 0
    var title: String? = null
    var price: String? = null
    var expire_time: Long? = 0L
    var full_amount: String? = null
    // All bits start set, and reading field i (0 to 6) clears bit i. A repeated name overwrites
    // the value and leaves the mask as it was.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws an error naming the property; it does not fall back to
          // the default.
          `type` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          choose = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choose", "choose", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expire_time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expire_time", "expire_time",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          full_amount = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("full_amount", "full_amount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are all cleared, so every name was read. For example, a
    // body with only id and title leaves 0xfffffff3, and the other five take their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CouponPackage(
          type = `type`!!,
          choose = choose!!,
          id = id!!,
          title = title as String,
          price = price as String,
          expire_time = expire_time!!,
          full_amount = full_amount as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CouponPackage> = this.constructorRef
          ?: CouponPackage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Long::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          `type`,
          choose,
          id,
          title,
          price,
          expire_time,
          full_amount,
          mask0,
          null
      )
    }
  }

  /**
   * Null is refused, so nullable values need nullSafe(). Default values are still written, so the
   * output always has all seven names.
   */
  override fun toJson(writer: JsonWriter, `value`: CouponPackage?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, `value`.type)
    writer.name("choose")
    booleanAdapter.toJson(writer, `value`.choose)
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("price")
    stringAdapter.toJson(writer, `value`.price)
    writer.name("expire_time")
    longAdapter.toJson(writer, `value`.expire_time)
    writer.name("full_amount")
    stringAdapter.toJson(writer, `value`.full_amount)
    writer.endObject()
  }
}
