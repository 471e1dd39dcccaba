/*
 * Converts RequestSkillList to and from a JSON object with ten keys. fromJson matches each key to
 * its index in the options table and reads it with the string, int or string-map adapter built in
 * the constructor. The value is held in a local until the object closes. Then a RequestSkillList
 * is made with its no-argument constructor, and only the keys that appeared are copied in. toJson
 * writes the same ten keys back in table order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestSkillListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSkillList>() {
  /**
   * Index i here is the branch number selectName returns in fromJson, so "uid" is 0 and "version"
   * is 9. Reordering names without reordering the when branches sends values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uid", "model", "p", "skill_id", "dynamicParams", "long", "lat", "device", "source",
      "version")

  /**
   * One String adapter serves all nine string keys, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "p")

  /**
   * Reads and writes dynamicParams as a JSON object whose values are all strings.
   */
  private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "dynamicParams")

  /**
   * The capacity 38 is the exact result length: 21 characters for the prefix with its opening
   * parenthesis, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestSkillList").append(')') }

  override fun fromJson(reader: JsonReader): RequestSkillList {
    // Each local stays null until its key is read. A present key holding JSON null throws, so a
    // null left here means the key was absent.
    var uid: String? = null
    var model: String? = null
    var p: Int? = null
    var skillId: String? = null
    var dynamicParams: MutableMap<String, String>? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uid", "uid", reader)
        1 -> model = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("model", "model", reader)
        // p goes through the Int adapter, so unlike the other scalar keys it is read as a JSON
        // number.
        2 -> p = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p", "p", reader)
        3 -> skillId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skill_id", "skill_id", reader)
        4 -> dynamicParams = mutableMapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dynamicParams", "dynamicParams", reader)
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
          // skipValue consumes the unknown key's value so that the next selectName starts at the
          // following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the field at the constructor's value; for example, JSON without "lat"
    // keeps RequestSkillList's own lat.
    return RequestSkillList().apply { 
        this.uid = uid ?: this.uid
        this.model = model ?: this.model
        this.p = p ?: this.p
        this.skill_id = skillId ?: this.skill_id
        this.dynamicParams = dynamicParams ?: this.dynamicParams
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
    }
  }

  /**
   * All ten keys are written every time, even when a field still holds its default. A null value
   * throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RequestSkillList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("p")
    intAdapter.toJson(writer, value.p)
    writer.name("skill_id")
    stringAdapter.toJson(writer, value.skill_id)
    writer.name("dynamicParams")
    mutableMapOfStringStringAdapter.toJson(writer, value.dynamicParams)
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
