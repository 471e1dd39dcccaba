/*
 * Converts RequestMineCoupon to and from a JSON object of ten string keys. fromJson reads each
 * known key into a local and skips unknown keys. It then sets the values that were read onto an
 * object from the no-argument constructor, so absent keys keep the class defaults. dynamicParams
 * is neither read nor written here, so its entries never appear in this JSON. Every key but model
 * throws on a JSON null, and toJson writes all ten keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/** Generated Moshi adapter for [RequestMineCoupon]. */
class RequestMineCouponJsonAdapter(moshi: Moshi) : JsonAdapter<RequestMineCoupon>() {
 /**
  * Each name's position is the index selectName returns for the when below, so adding a key means
  * extending both.
  */
 private val options = JsonReader.Options.of("uid", "model", "us_id", "price_id", "number", "long", "lat", "device", "source", "version")
 private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "uid")

 override fun fromJson(reader: JsonReader): RequestMineCoupon {
  // Locals start as null to mean absent; modelSet separately records that model was read, even
  // when the value read was null.
  var uid: String? = null; var model: String? = null; var modelSet = false; var us_id: String? = null
  var price_id: String? = null; var number: String? = null; var long: String? = null
  var lat: String? = null; var device: String? = null; var source: String? = null
  var version: String? = null
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> { uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader) }
    // A JSON null is kept for the nullable model. To keep the default, the key must be absent.
    1 -> { model = stringAdapter.fromJson(reader); modelSet = true }
    // Example: {"us_id":"7"} sets us_id to "7" and leaves price_id and number as empty strings.
    2 -> { us_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("us_id", "us_id", reader) }
    3 -> { price_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price_id", "price_id", reader) }
    4 -> { number = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("number", "number", reader) }
    5 -> { long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader) }
    6 -> { lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader) }
    7 -> { device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader) }
    8 -> { source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader) }
    // Keys from long to version are properties of BaseRequest and are set after construction like
    // the others.
    9 -> { version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader) }
    -1 -> { reader.skipName(); reader.skipValue() }
   }
  }
  reader.endObject()
  // A fresh object computes uid and model from UserManager and the device at the moment of
  // parsing.
  return RequestMineCoupon().apply {
   this.uid = uid ?: this.uid
   // The value read, null included, is assigned only when the key appeared.
   this.model = if (modelSet) model else this.model
   this.us_id = us_id ?: this.us_id
   this.price_id = price_id ?: this.price_id
   this.number = number ?: this.number
   this.long = long ?: this.long
   this.lat = lat ?: this.lat
   this.device = device ?: this.device
   this.source = source ?: this.source
   this.version = version ?: this.version
  }
 }

 override fun toJson(writer: JsonWriter, value_: RequestMineCoupon?) {
  // A null object is rejected; wrapping the adapter in nullSafe() writes JSON null instead.
  if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  writer.beginObject()
  // Every field is written, even one that still holds a default.
  writer.name("uid"); stringAdapter.toJson(writer, value_.uid)
  writer.name("model"); stringAdapter.toJson(writer, value_.model)
  writer.name("us_id"); stringAdapter.toJson(writer, value_.us_id)
  writer.name("price_id"); stringAdapter.toJson(writer, value_.price_id)
  writer.name("number"); stringAdapter.toJson(writer, value_.number)
  writer.name("long"); stringAdapter.toJson(writer, value_.long)
  writer.name("lat"); stringAdapter.toJson(writer, value_.lat)
  writer.name("device"); stringAdapter.toJson(writer, value_.device)
  writer.name("source"); stringAdapter.toJson(writer, value_.source)
  writer.name("version"); stringAdapter.toJson(writer, value_.version)
  writer.endObject()
 }

 override fun toString(): String = "GeneratedJsonAdapter(RequestMineCoupon)"
}
