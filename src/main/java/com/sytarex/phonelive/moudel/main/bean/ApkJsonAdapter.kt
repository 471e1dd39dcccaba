/*
 * Converts Apk to and from a JSON object with five keys, using one String adapter for content, url
 * and version and one Int adapter for the two flags. Apk declares no default values, so fromJson
 * needs no bitmask or reflection. It collects each field as nullable, skips unknown keys and calls
 * the constructor once every key is present. toJson writes all five keys in declaration order.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ApkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Apk>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "is_force",
      "is_upgrade", "url", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "is_force")

  /**
   * 25 is the exact length of "GeneratedJsonAdapter(Apk)".
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Apk").append(')') }

  override fun fromJson(reader: JsonReader): Apk {
    // Null here means the key has not been read yet; an explicit JSON null never reaches these
    // variables because the reads throw unexpectedNull.
    var content: String? = null
    var is_force: Int? = null
    var is_upgrade: Int? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the value read earlier.
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        1 -> is_force = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_force", "is_force",
            reader)
        2 -> is_upgrade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_upgrade",
            "is_upgrade", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key is required. The first missing one, checked in parameter order, throws
    // missingProperty: a body lacking "url" fails there even if "version" is also absent.
    return Apk(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        is_force = is_force ?: throw Util.missingProperty("is_force", "is_force", reader),
        is_upgrade = is_upgrade ?: throw Util.missingProperty("is_upgrade", "is_upgrade", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Apk?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("is_force")
    intAdapter.toJson(writer, value.is_force)
    writer.name("is_upgrade")
    intAdapter.toJson(writer, value.is_upgrade)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
