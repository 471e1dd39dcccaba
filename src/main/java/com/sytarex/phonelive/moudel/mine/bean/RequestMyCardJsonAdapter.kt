/*
 * Converts RequestMyCard to and from JSON with Moshi. It covers uid and model plus the long, lat,
 * device, source and version properties the class also carries. Reading gathers known keys into
 * locals and records in a bit mask which constructor defaults are still needed. It then builds the
 * object and overwrites the other properties that were sent. Writing always emits all seven keys
 * in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RequestMyCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestMyCard>() {
  /**
   * Each name's position in this list is the branch number fromJson matches on, so reordering it
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
      "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Holds the reflectively found defaults constructor after the first lookup; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<RequestMyCard>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RequestMyCard").append(')') }

  override fun fromJson(reader: JsonReader): RequestMyCard {
    // Starts with every bit set; bit 0 is cleared when uid is read and bit 1 when model is read,
    // so a bit still set tells the defaults constructor to compute that parameter itself.
    var mask0 = -1
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
          // $mask is inverted
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)
          // $mask is inverted
          mask0 = mask0 and 0x2.inv()
        }
        // These properties are not constructor parameters, so they need no mask bit; as for every
        // key here, an explicit JSON null throws rather than falling back to a default.
        2 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
        3 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
        4 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
            reader)
        5 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)
        6 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc, which is -4. If only uid was sent, mask0 is -2 and bit 1
    // stays set, so the constructor below fills model from the device model and ignores the null
    // passed for it.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RequestMyCard(
          uid = uid as String,
          model = model as String
      ).also {
        // Keys absent from the JSON leave whatever value the freshly built object already holds.
        it.long = long ?: it.long
        it.lat = lat ?: it.lat
        it.device = device ?: it.device
        it.source = source ?: it.source
        it.version = version ?: it.version
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequestMyCard> = this.constructorRef ?:
          RequestMyCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          uid,
          model,
          mask0,
          null
      ).also {
        it.long = long ?: it.long
        it.lat = lat ?: it.lat
        it.device = device ?: it.device
        it.source = source ?: it.source
        it.version = version ?: it.version
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestMyCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("long")
    stringAdapter.toJson(writer, value_.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
