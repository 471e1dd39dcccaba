/*
 * Converts Ipa to and from a JSON object through Moshi. fromJson collects the five keys in any
 * order and skips unknown names. Only after endObject does it check that each key was present,
 * throwing with the JSON path otherwise. A key that is present with value null throws at once
 * instead. toJson emits the keys in declaration order. One string adapter serves content, url and
 * version, and one Int adapter serves both flags.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class IpaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ipa>() {
  /**
   * Positions here are the indices selectName returns: content 0, is_force 1, is_upgrade 2, url 3,
   * version 4. Reordering this list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "is_force",
      "is_upgrade", "url", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * Whole numbers such as 1 read as Int; a fractional value like 1.5 fails in Moshi's Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_force")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Ipa").append(')')
  }

  override fun fromJson(reader: JsonReader): Ipa {
    var content: String? = null
    var is_force: Int? = null
    var is_upgrade: Int? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> is_force = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_force",
            "is_force", reader)
        2 -> is_upgrade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_upgrade",
            "is_upgrade", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        4 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"content":"x","is_force":1} reaches here and throws for is_upgrade, the first
    // absent field in argument order.
    return Ipa(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        is_force = is_force ?: throw Util.missingProperty("is_force", "is_force", reader),
        is_upgrade = is_upgrade ?: throw Util.missingProperty("is_upgrade", "is_upgrade", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ipa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("is_force")
    intAdapter.toJson(writer, value_.is_force)
    writer.name("is_upgrade")
    intAdapter.toJson(writer, value_.is_upgrade)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
