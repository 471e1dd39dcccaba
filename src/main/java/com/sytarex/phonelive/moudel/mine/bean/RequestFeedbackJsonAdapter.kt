/*
 * Converts RequestFeedback to and from a JSON object of nine string keys. fromJson gathers each
 * known key into a local and skips unknown ones. It then builds the object with the no-argument
 * constructor, so every absent key keeps the class default, such as the uid from UserManager or
 * the device model, and it copies over only the keys that were read. A JSON null throws for every
 * key except model. toJson writes all nine keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/** Generated Moshi adapter for [RequestFeedback]. */
class RequestFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFeedback>() {
 /**
  * The index of each name equals the selectName result matched in the when, so both must change
  * together.
  */
 private val options = JsonReader.Options.of("uid", "model", "description", "photo", "long", "lat", "device", "source", "version")
 private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "uid")

 override fun fromJson(reader: JsonReader): RequestFeedback {
  // A null local means the key was absent; modelSet is needed because null is also a value that
  // can be read for model.
  var uid: String? = null; var model: String? = null; var modelSet = false; var description: String? = null
  var photo: String? = null; var long: String? = null; var lat: String? = null
  var device: String? = null; var source: String? = null; var version: String? = null
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    // Example: {"uid":null} throws, while a missing uid keeps the default from UserManager.
    0 -> { uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader) }
    // model is nullable on the class, so a JSON null here is kept. Only an absent key keeps the
    // default.
    1 -> { model = stringAdapter.fromJson(reader); modelSet = true }
    2 -> { description = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("description", "description", reader) }
    3 -> { photo = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("photo", "photo", reader) }
    4 -> { long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader) }
    5 -> { lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader) }
    6 -> { device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader) }
    7 -> { source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader) }
    8 -> { version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader) }
    -1 -> { reader.skipName(); reader.skipValue() }
   }
  }
  reader.endObject()
  // The constructor runs the property initializers first, so defaults are computed at parse time
  // and are not taken from the JSON.
  return RequestFeedback().apply {
   this.uid = uid ?: this.uid
   // Example: {"model":null} gives a null model, while {} keeps the device model.
   this.model = if (modelSet) model else this.model
   this.description = description ?: this.description
   this.photo = photo ?: this.photo
   this.long = long ?: this.long
   this.lat = lat ?: this.lat
   this.device = device ?: this.device
   this.source = source ?: this.source
   this.version = version ?: this.version
  }
 }

 override fun toJson(writer: JsonWriter, value_: RequestFeedback?) {
  // A null object is rejected here; wrap the adapter with nullSafe() to write JSON null.
  if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  writer.beginObject()
  // All nine keys are written even when they still hold defaults such as empty strings.
  writer.name("uid"); stringAdapter.toJson(writer, value_.uid)
  writer.name("model"); stringAdapter.toJson(writer, value_.model)
  writer.name("description"); stringAdapter.toJson(writer, value_.description)
  writer.name("photo"); stringAdapter.toJson(writer, value_.photo)
  writer.name("long"); stringAdapter.toJson(writer, value_.long)
  writer.name("lat"); stringAdapter.toJson(writer, value_.lat)
  writer.name("device"); stringAdapter.toJson(writer, value_.device)
  writer.name("source"); stringAdapter.toJson(writer, value_.source)
  writer.name("version"); stringAdapter.toJson(writer, value_.version)
  writer.endObject()
 }

 override fun toString(): String = "GeneratedJsonAdapter(RequestFeedback)"
}
