/*
 * Converts RequestPagination objects to and from JSON through Moshi. fromJson skips unknown keys,
 * rejects JSON nulls, and records in a bit mask which of the constructor parameters uid, model and
 * p arrived. When all three arrived it calls the plain constructor; otherwise it calls a
 * reflectively found defaults constructor, which it caches. It then copies long, lat, device,
 * source and version onto the result. toJson writes all eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RequestPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPagination>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "p", "long",
      "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "p")

  @Volatile
  private var constructorRef: Constructor<RequestPagination>? = null

  /**
   * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and
   * 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestPagination").append(')') }

  override fun fromJson(reader: JsonReader): RequestPagination {
    var uid: String? = null
    var model: String? = null
    // p starts at 0 rather than null because it goes to a primitive int parameter, where a null
    // would make newInstance fail; when the key is missing, the mask tells that constructor to
    // ignore the 0.
    var p: Int? = 0
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Each parameter that is found clears its bit: uid clears bit 0, model bit 1 and p bit 2; a
    // bit that is still set means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws the exception built by Util.unexpectedNull, which carries the
          // field name and the reader's path.
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          p = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p", "p", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
      }
    }
    reader.endObject()
    val result: RequestPagination
    // When all three are found, -1 with bits 0 to 2 cleared is 0xfffffff8; with model missing the
    // mask stays 0xfffffffa and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every constructor parameter was present in the JSON.
      result = RequestPagination(uid = uid as String, model = model as String, p = p as Int).apply {
        // JSON nulls were rejected above, so a null here only means the key was absent and the
        // object's own value is kept.
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<RequestPagination> = this.constructorRef
          ?: RequestPagination::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the three parameters, then the int mask,
      // then null for the marker parameter.
      result = localConstructor.newInstance(uid, model,  p, mask0,
          null).apply {
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RequestPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("p")
    intAdapter.toJson(writer, value_.p)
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
