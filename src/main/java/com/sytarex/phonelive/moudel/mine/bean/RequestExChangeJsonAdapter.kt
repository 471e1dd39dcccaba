/*
 * Converts RequestExChange to and from a JSON object whose eight keys all hold strings. fromJson
 * reads each known key into a local and skips unknown keys. It records in mask0 which of the three
 * constructor parameters (uid, model, value) were seen. It then builds the object through the
 * plain constructor or a cached reflective defaults constructor, and finally copies in only those
 * of the five property-only keys that were present. toJson writes all eight keys in a fixed order,
 * and a JSON null for any key throws.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/** Generated Moshi adapter for [RequestExChange]. */
class RequestExChangeJsonAdapter(moshi: Moshi) : JsonAdapter<RequestExChange>() {
 /**
  * The position of each name here is the index selectName returns, so the when branches 0 to 7
  * must keep the same order.
  */
 private val options = JsonReader.Options.of("uid", "model", "value", "long", "lat", "device", "source", "version")
 private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "uid")

 /**
  * Caches the reflective constructor; volatile makes a stored value visible to other threads, and
  * a race only repeats the lookup.
  */
 @Volatile
 private var constructorRef: Constructor<RequestExChange>? = null

 override fun fromJson(reader: JsonReader): RequestExChange {
  // Bits cleared in mask0 mark the constructor parameters read from JSON; -8 means all three were present.
  var mask0 = -1
  // A local still null after the loop means its key was absent from the JSON.
  var uid: String? = null; var model: String? = null; var value_: String? = null
  var long: String? = null; var lat: String? = null; var device: String? = null
  var source: String? = null; var version: String? = null
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    // With all three constructor keys read, mask0 becomes -1 and not 1, 2 and 4, which is -8.
    0 -> { uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader); mask0 = mask0 and 1.inv() }
    1 -> { model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader); mask0 = mask0 and 2.inv() }
    2 -> { value_ = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("value__", "value", reader); mask0 = mask0 and 4.inv() }
    // Keys from long to version are not constructor parameters, so they clear no bits in mask0.
    3 -> { long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader) }
    4 -> { lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader) }
    5 -> { device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader) }
    6 -> { source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader) }
    7 -> { version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader) }
    -1 -> { reader.skipName(); reader.skipValue() }
   }
  }
  reader.endObject()
  val result: RequestExChange
  // If value is missing, only bits 1 and 2 are cleared and mask0 is -4; the bit 4 still set makes
  // the defaults constructor use its own default for value.
  if (mask0 == -8) {
   result = RequestExChange(uid as String, model as String, value_ as String)
  } else {
   // The lookup happens once per adapter, and later reads reuse the cached constructor.
   val localConstructor: Constructor<RequestExChange> = this.constructorRef
       ?: RequestExChange::class.java.getDeclaredConstructor(String::class.java, String::class.java,
           String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
           .also { this.constructorRef = it }
   // The final null fills the marker parameter that the defaults constructor requires.
   result = localConstructor.newInstance(uid, model, value_, mask0, null)
  }
  // An absent key leaves the property as the constructor set it.
  result.long = long ?: result.long
  result.lat = lat ?: result.lat
  result.device = device ?: result.device
  result.source = source ?: result.source
  result.version = version ?: result.version
  return result
 }

 override fun toJson(writer: JsonWriter, value_: RequestExChange?) {
  // Writing a null object is refused; callers that need JSON null wrap the adapter with
  // nullSafe().
  if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  writer.beginObject()
  // Every key is written, including those that still hold their defaults.
  writer.name("uid"); stringAdapter.toJson(writer, value_.uid)
  writer.name("model"); stringAdapter.toJson(writer, value_.model)
  writer.name("value"); stringAdapter.toJson(writer, value_.value)
  writer.name("long"); stringAdapter.toJson(writer, value_.long)
  writer.name("lat"); stringAdapter.toJson(writer, value_.lat)
  writer.name("device"); stringAdapter.toJson(writer, value_.device)
  writer.name("source"); stringAdapter.toJson(writer, value_.source)
  writer.name("version"); stringAdapter.toJson(writer, value_.version)
  writer.endObject()
 }

 override fun toString(): String = "GeneratedJsonAdapter(RequestExChange)"
}
