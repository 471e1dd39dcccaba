/*
 * Converts RequestUploadCard to and from a JSON object with ten keys. fromJson reads each key by
 * its index in the options table into a local. It then overwrites only the fields whose keys
 * appeared on a freshly constructed RequestUploadCard. A modelSet flag lets an explicit null reach
 * model. toJson writes all ten keys back in table order through the single String adapter.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUploadCardJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUploadCard>() {
  /**
   * Each name's position is its when branch in fromJson: "uid" is 0 and "photo" is 4. Reordering
   * here requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uid", "model", "label_id", "about", "photo", "long", "lat", "device", "source",
      "version")

  /**
   * All ten keys are strings, so this one adapter handles every field in both directions.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * The capacity 39 is the exact result length: 21 characters for the prefix with its opening
   * parenthesis, 17 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestUploadCard").append(')') }

  override fun fromJson(reader: JsonReader): RequestUploadCard {
    var uid: String? = null
    var model: String? = null
    // model is the only nullable field, so this flag rather than a null check shows whether its
    // key appeared.
    var modelSet = false
    var labelId: String? = null
    var about: String? = null
    var photo: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key other than model throws. Only an absent key keeps the constructor
        // default.
        0 -> uid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uid", "uid", reader)
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> labelId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label_id", "label_id", reader)
        3 -> about = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("about", "about", reader)
        4 -> photo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("photo", "photo", reader)
        5 -> long = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("long", "long", reader)
        6 -> lat = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lat", "lat", reader)
        7 -> device = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("device", "device", reader)
        8 -> source = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        9 -> version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown value so that the next selectName reads the following
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestUploadCard().apply { 
        this.uid = uid ?: this.uid
        // {"model":null} stores null in place of the DeviceInfo.getModel() value set by the
        // constructor, while JSON without "model" keeps that value.
        this.model = if (modelSet) model else this.model
        this.label_id = labelId ?: this.label_id
        this.about = about ?: this.about
        this.photo = photo ?: this.photo
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  /**
   * Writes every key, even ones still at their defaults. A null value throws, so nullable use
   * needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RequestUploadCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("label_id")
    stringAdapter.toJson(writer, value.label_id)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("photo")
    stringAdapter.toJson(writer, value.photo)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
