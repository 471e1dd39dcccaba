/*
 * Reads and writes QuanBean as a JSON object with the string members "threshold" and "discount",
 * using Moshi. fromJson matches names against a prebuilt options table and clears one bit in a
 * mask for each member it reads. If both members were present it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, which it finds by reflection
 * once and then caches. toJson writes both members in a fixed order.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class QuanBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuanBean>() {
  /**
   * Index 0 is threshold and 1 is discount, and the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("threshold", "discount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "threshold")

  /**
   * Filled on the first fromJson call that lacks a member and reused after that; it is volatile so
   * a value set on one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<QuanBean>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("QuanBean").append(')') }

  override fun fromJson(reader: JsonReader): QuanBean {
    var threshold: String? = null
    var discount: String? = null
    // All bits start set; bit 0 is cleared when threshold is read and bit 1 when discount is.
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
          threshold = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("threshold", "threshold", reader)
          mask0 = mask0 and (0x01 as Int).inv()
        }
        1 -> {
          discount = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("discount", "discount", reader)
          mask0 = mask0 and (0x02 as Int).inv()
        }
      }
    }
    // Example: input with only threshold leaves the mask at -2 (0xfffffffe), which differs from
    // 0xfffffffc, so the reflective path runs.
    reader.endObject()
    // Both fields were read: the primary constructor can be used directly.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return QuanBean(
        threshold =
            threshold as String,
        discount =
            discount as String
      )
    } else {
      @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor = this.constructorRef ?:
          QuanBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Bits still set in the mask tell the constructor which parameters take their defaults, so
      // the null passed for a missing string is not used; the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
        threshold,
        discount,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuanBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.name("discount")
    stringAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}
