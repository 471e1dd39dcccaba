/*
 * Converts OrderInfoNotice to and from a JSON object with keys "type" and "item", handing each
 * value to Moshi's Int and OrderMsgBean adapters. fromJson accepts keys in any order and skips
 * unknown ones. It tracks in a bitmask whether "type" was seen. When it was not, it builds the
 * object through the defaults constructor, which it finds once by reflection and then caches.
 * "item" is required either way.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.sytarex.phonelive.moudel.chat.bean.OrderMsgBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class OrderInfoNoticeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderInfoNotice>() {
  /**
   * selectName gives 0 for "type", 1 for "item" and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "item")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  private val orderMsgBeanAdapter: JsonAdapter<OrderMsgBean> =
      moshi.adapter<OrderMsgBean>(OrderMsgBean::class.java, emptySet(), "item")

  /**
   * Volatile so other threads see the cached constructor; a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderInfoNotice>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderInfoNotice").append(')') }

  override fun fromJson(reader: JsonReader): OrderInfoNotice {
    var type: Int? = 0
    var item: OrderMsgBean? = null
    // All bits start set; reading "type" clears bit 0, so an object with every defaulted key
    // present leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          item = orderMsgBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "type" present, mask0 is 0xfffffffe and this branch runs. Without it, mask0 stays -1,
    // so the constructor below gets bit 0 set and the declared default replaces the placeholder 0.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      // type is not null cause in Kotlin Int is not null by default
      type as Int
      return OrderInfoNotice(type, item ?: throw Util.missingProperty("item", "item", reader))
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderInfoNotice> = this.constructorRef ?:
          OrderInfoNotice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          OrderMsgBean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          item ?: throw Util.missingProperty("item", "item", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderInfoNotice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("item")
    orderMsgBeanAdapter.toJson(writer, value.item)
    writer.endObject()
  }
}
