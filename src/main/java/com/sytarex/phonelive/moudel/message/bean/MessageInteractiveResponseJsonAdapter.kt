/*
 * Converts MessageInteractiveResponse to and from a JSON object whose single property, list, holds
 * an array of InteractiveMessageEntity. Both directions hand the array to one list adapter
 * resolved from Moshi, so how each element is converted depends on the adapter Moshi supplies for
 * InteractiveMessageEntity.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.InteractiveMessageEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class MessageInteractiveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageInteractiveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * newParameterizedType keeps the element type, so Moshi can pick an adapter for the entities
   * rather than treat the list as raw.
   */
  private val mutableListOfInteractiveMessageEntityAdapter:
      JsonAdapter<MutableList<InteractiveMessageEntity>> = moshi.adapter(Types.newParameterizedType(
      MutableList::class.java, InteractiveMessageEntity::class.java), emptySet(), "list")

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MessageInteractiveResponse").append(')') }

  override fun fromJson(reader: JsonReader): MessageInteractiveResponse {
    var list: MutableList<InteractiveMessageEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit "list": null is rejected here with unexpectedNull.
        0 -> list = this.mutableListOfInteractiveMessageEntityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // list is a required constructor parameter, so an absent key throws missingProperty instead of
    // falling back to a default: {} fails, while {"list":[]} gives an empty list.
    return MessageInteractiveResponse(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageInteractiveResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    this.mutableListOfInteractiveMessageEntityAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
