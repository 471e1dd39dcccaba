/*
 * Maps RequestOrder to and from JSON with eight string keys, the JSON key "us_id" being read into
 * a local named usId. Parsing collects keys in any order, throws on JSON null for all keys but
 * model, and skips unknown keys. It then overlays what it found onto a default RequestOrder.
 * Writing emits all eight keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class RequestOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestOrder>() {
  /**
   * Positions 0 to 7 here must stay in step with the when branches in fromJson, since selectName
   * returns the position of the matched name or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "us_id", "long",
      "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uid")

  /**
   * 34 is 21 + 12 + 1, the lengths of "GeneratedJsonAdapter(", "RequestOrder" and ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RequestOrder").append(')') }

  public override fun fromJson(reader: JsonReader): RequestOrder {
    var uid: String? = null
    var model: String? = null
    // True once a "model" key has been read, even if its value was null.
    var modelSet: Boolean = false
    var usId: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> {
          // For {"us_id":null} this throws instead of keeping the empty-string default.
          usId = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("us_id", "us_id", reader)
        }
        3 -> {
          `long` = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("long", "long", reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("lat", "lat", reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("device", "device", reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("source", "source", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("version", "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from a fresh instance gives uid and model their constructor values first, and only
    // keys that were present replace them; for {"us_id":"7"} the result has us_id "7" and every
    // other field at its default.
    return RequestOrder().apply {
      this.uid = uid ?:
          this.uid
      this.model = if (modelSet) model else
          this.model
      this.us_id = usId ?:
          this.us_id
      this.long = `long` ?:
          this.long
      this.lat = lat ?:
          this.lat
      this.device = device ?:
          this.device
      this.source = source ?:
          this.source
      this.version = version ?:
          this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestOrder?) {
    // Null values are refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("us_id")
    stringAdapter.toJson(writer, value_.us_id)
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
