/*
 * Converts RequestTeenageMode objects to and from JSON through Moshi. fromJson skips unknown keys,
 * rejects JSON nulls, and tracks in a one-bit mask whether uid arrived. With uid it calls the
 * plain constructor; without it, it calls a cached, reflectively found defaults constructor. It
 * then copies long, lat, device, source and version onto the result. toJson writes all six keys in
 * order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RequestTeenageModeJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTeenageMode>() {
  /**
   * The index of each name here is what selectName returns to the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "long", "lat", "device",
      "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  @Volatile
  private var constructorRef: Constructor<RequestTeenageMode>? = null

  /**
   * The capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestTeenageMode").append(')') }

  override fun fromJson(reader: JsonReader): RequestTeenageMode {
    var uid: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // All bits start set; finding uid clears bit 0, which gives 0xfffffffe, the value tested after
    // the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Keys that are not constructor parameters clear no mask bit; when such a key is absent,
          // the object's existing value is kept below.
          long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
        }
        2 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        3 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
        }
        4 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        5 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
      }
    }
    reader.endObject()
    val result: RequestTeenageMode
    if (mask0 == 0xfffffffe.toInt()) {
      // The constructor parameter was present in the JSON.
      result = RequestTeenageMode(uid = uid as String).apply {
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    } else {
      // Let the synthetic defaults constructor fill in the missing parameter.
      val localConstructor: Constructor<RequestTeenageMode> = this.constructorRef
          ?: RequestTeenageMode::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments match the looked-up signature: uid, then the int mask, then null for the
      // marker. With no uid key, uid is null and bit 0 is still set, so the constructor uses
      // UserManager.getUid2() instead.
      result = localConstructor.newInstance(uid, mask0, null).apply {
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RequestTeenageMode?) {
    // Null values must go through nullSafe(), because this adapter writes only non-null objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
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
