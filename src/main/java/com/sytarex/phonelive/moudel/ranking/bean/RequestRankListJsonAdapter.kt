/*
 * Converts RequestRankList to and from JSON. It covers the class's own uid, model and cycle plus
 * five more string keys, long through version. fromJson records which keys appeared, then lays
 * them over a freshly constructed request, so the defaults come from that constructor. model is
 * the only nullable field, so a separate flag tracks it. toJson writes all eight keys in options
 * order.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestRankListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRankList>() {
  /**
   * The last five keys, long to version, are not declared in RequestRankList itself.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "cycle", "long",
      "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "cycle")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestRankList").append(')') }

  override fun fromJson(reader: JsonReader): RequestRankList {
    var uid: String? = null
    var model: String? = null
    // modelSet records whether the model key appeared, because null is a legal value for model and
    // so cannot mark absence.
    var modelSet = false
    var cycle: Int? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          uid = this.stringAdapter.fromJson(reader)
          // A JSON null for any listed key but model, whose type allows null, throws.
          if (uid == null) {
            throw JsonUtil.unexpectedNull("uid", "uid", reader)
          }
        }
        1 -> {
          model = this.stringAdapter.fromJson(reader)
          modelSet = true
        }
        2 -> {
          cycle = this.intAdapter.fromJson(reader)
          if (cycle == null) {
            throw JsonUtil.unexpectedNull("cycle", "cycle", reader)
          }
        }
        3 -> {
          long = this.stringAdapter.fromJson(reader)
          if (long == null) {
            throw JsonUtil.unexpectedNull("long", "long", reader)
          }
        }
        4 -> {
          lat = this.stringAdapter.fromJson(reader)
          if (lat == null) {
            throw JsonUtil.unexpectedNull("lat", "lat", reader)
          }
        }
        5 -> {
          device = this.stringAdapter.fromJson(reader)
          if (device == null) {
            throw JsonUtil.unexpectedNull("device", "device", reader)
          }
        }
        6 -> {
          source = this.stringAdapter.fromJson(reader)
          if (source == null) {
            throw JsonUtil.unexpectedNull("source", "source", reader)
          }
        }
        7 -> {
          version = this.stringAdapter.fromJson(reader)
          if (version == null) {
            throw JsonUtil.unexpectedNull("version", "version", reader)
          }
        }
        -1 -> {
          // Keys outside options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructing the result runs its initializers first. For example, {"cycle":2} yields cycle
    // 2, with uid taken from UserManager.Current.uid2 and model from DeviceUtils, not from the
    // JSON.
    return RequestRankList().apply {
      this.uid = uid ?: this.uid
      // An explicit "model": null overwrites the device model with null, while an absent key keeps
      // it.
      this.model = if (modelSet) model else this.model
      this.cycle = cycle ?: this.cycle
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestRankList?) {
    // A null request is rejected here; all eight keys are then written on every call.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    this.stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    this.stringAdapter.toJson(writer, value_.model)
    writer.name("cycle")
    this.intAdapter.toJson(writer, value_.cycle)
    writer.name("long")
    this.stringAdapter.toJson(writer, value_.long)
    writer.name("lat")
    this.stringAdapter.toJson(writer, value_.lat)
    writer.name("device")
    this.stringAdapter.toJson(writer, value_.device)
    writer.name("source")
    this.stringAdapter.toJson(writer, value_.source)
    writer.name("version")
    this.stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
