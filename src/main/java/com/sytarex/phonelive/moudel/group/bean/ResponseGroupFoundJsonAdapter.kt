/*
 * Converts a ResponseGroupFound to and from a JSON object whose "picture" and "video" keys each
 * hold an array of GroupFoundItemBean. Both keys share one list adapter. fromJson reads keys in
 * any order, skips unknown ones and throws on an explicit null. A missing key leaves the field at
 * the value ResponseGroupFound() starts with. toJson always writes both keys, "picture" first, and
 * rejects a null object.
 */
package com.sytarex.phonelive.moudel.group.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Generated class : do not modify
 */
public class ResponseGroupFoundJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseGroupFound>() {
  /**
   * selectName returns 0 for "picture" and 1 for "video", matching the when branches in fromJson,
   * so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("picture","video")

  /**
   * Both fields use this one adapter because they share the element type; the "picture" argument
   * only labels errors.
   */
  private val mutableListOfGroupFoundItemBeanAdapter: JsonAdapter<List<GroupFoundItemBean>>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, GroupFoundItemBean::class.java), emptySet(), "picture")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ResponseGroupFound").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseGroupFound {
    // Both stay null for any key absent from the input, which later selects the default value
    // instead.
    var result:kotlin.collections.List<GroupFoundItemBean>? = null
    var result1:kotlin.collections.List<GroupFoundItemBean>? = null

    reader.beginObject()
    while (reader.hasNext())  {
      when (reader.selectName(this.options)) {
        // A JSON null here ends parsing with an exception instead of clearing the field.
        0 -> result =
            this.mutableListOfGroupFoundItemBeanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("picture", "picture", reader)
        1 -> result1 =
            this.mutableListOfGroupFoundItemBeanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("video", "video", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val found = ResponseGroupFound()
    // For example {"video":[]} keeps picture at its constructor default and sets video to an empty
    // list.
    found.picture = result ?: found.picture
    found.video = result1 ?: found.video
    return found
  }

  public override fun toJson(writer: JsonWriter, _value: ResponseGroupFound?): Unit {
    if (_value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("picture")
    this.mutableListOfGroupFoundItemBeanAdapter.toJson(writer, _value.picture)
    writer.name("video")
    this.mutableListOfGroupFoundItemBeanAdapter.toJson(writer, _value.video)
    writer.endObject()
  }
}
