/*
 * Converts RequestSubmitOrder to and from JSON with nine keys: its own skill_id and dynamicParams
 * plus seven inherited fields. fromJson matches each key by its index in the options table and
 * holds the value in a local. It then builds a RequestSubmitOrder with the no-argument constructor
 * and overwrites only the fields whose keys were seen. model is handled differently from the rest,
 * through a flag, so that an explicit null can be stored. toJson writes all nine keys in table
 * order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestSubmitOrderJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSubmitOrder>() {
  /**
   * The when branches in fromJson follow this order, so "skill_id" is branch 0 and "version" is
   * branch 8. The two lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "skill_id", "dynamicParams", "uid", "model", "long", "lat", "device", "source",
      "version")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "skill_id")

  /**
   * Reads and writes dynamicParams as a JSON object of string values.
   */
  private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "dynamicParams")

  /**
   * The capacity 40 is the exact result length: 21 characters for the prefix with its opening
   * parenthesis, 18 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestSubmitOrder").append(')') }

  override fun fromJson(reader: JsonReader): RequestSubmitOrder {
    var skillId: String? = null
    var dynamicParams: MutableMap<String, String>? = null
    var uid: String? = null
    var model: String? = null
    // model is nullable, so a null local cannot show whether the key appeared. This flag records
    // that instead.
    var modelSet = false
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key other than model that is present with JSON null throws. The default is kept only when the key is
        // absent.
        0 -> skillId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skill_id", "skill_id", reader)
        1 -> dynamicParams = mutableMapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dynamicParams", "dynamicParams", reader)
        2 -> uid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uid", "uid", reader)
        3 -> {
          // No null check here: JSON null is accepted and kept as null.
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        4 -> long = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("long", "long", reader)
        5 -> lat = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lat", "lat", reader)
        6 -> device = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("device", "device", reader)
        7 -> source = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        8 -> version = stringAdapter.fromJson(reader) ?:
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
    // For every field except model, a null local means the key was absent, so ?: keeps the
    // constructor's value.
    return RequestSubmitOrder().apply { 
        this.skill_id = skillId ?: this.skill_id
        this.dynamicParams = dynamicParams ?: this.dynamicParams
        this.uid = uid ?: this.uid
        // {"model":null} stores null, while a body without "model" keeps the value the constructor
        // gave.
        this.model = if (modelSet) model else this.model
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  /**
   * Every key is written on each call, including model when it is null. A null value throws, so
   * nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RequestSubmitOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_id")
    stringAdapter.toJson(writer, value.skill_id)
    writer.name("dynamicParams")
    mutableMapOfStringStringAdapter.toJson(writer, value.dynamicParams)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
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
