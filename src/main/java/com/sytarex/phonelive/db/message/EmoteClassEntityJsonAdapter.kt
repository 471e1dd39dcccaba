/*
 * Converts EmoteClassEntity to and from JSON objects with the keys id, cid and icon through Moshi.
 * fromJson reads keys in any order, skips unknown ones and throws on an explicit null. It then
 * builds the entity with the plain constructor, or, when id was absent, through a reflected
 * constructor that applies the Kotlin default. Fields absent from the JSON keep the entity's
 * defaults, and toJson writes all three keys.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class EmoteClassEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmoteClassEntity>() {
  /**
   * The index of each name here is the branch number that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cid", "icon")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cid")

  @Volatile
  private var constructorRef: Constructor<EmoteClassEntity>? = null

  override fun toString(): String {
    val s = StringBuilder(38).append("GeneratedJsonAdapter(").append("EmoteClassEntity").append(')').toString()
	return s
  }

  override fun fromJson(reader: JsonReader): EmoteClassEntity {
    var id: Long? = 0L
    var cid: String? = null
    var icon: String? = null
    // Bit 0 stands for the id parameter; while id is missing it stays set, telling the defaults
    // constructor to use the default value.
    var constructorMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      	-1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.longAdapter.fromJson(reader)
          if (id == null) {
            val supplemental = JsonUtil.unexpectedNull("id", "id", reader)
            throw supplemental
          } else {
            constructorMask = constructorMask and 0xfffffffe.toInt()
          }
        }
        1 -> {
          cid = this.stringAdapter.fromJson(reader)
          if (cid == null) {
            val supplemental = JsonUtil.unexpectedNull("cid", "cid", reader)
            throw supplemental
          }
        }
        2 -> {
          icon = this.stringAdapter.fromJson(reader)
          if (icon == null) {
            val supplemental = JsonUtil.unexpectedNull("icon", "icon", reader)
            throw supplemental
          }
        }
      }
    }
    reader.endObject()
    val entity: EmoteClassEntity
    // A cleared bit 0 means "id" was present, so the plain constructor can be used
    if (constructorMask == 0xfffffffe.toInt()) {
      entity = EmoteClassEntity(id!!.toLong())
    } else {
      // Looks up, once, the synthetic constructor that takes the id, a defaults bit mask and a
      // marker, and caches it in the volatile field. Example: JSON {"cid":"a"} leaves the mask at
      // -1, so id falls back to its default of 0.
      val localConstructor: Constructor<EmoteClassEntity> = this.constructorRef
          ?: EmoteClassEntity::class.java.getDeclaredConstructor(Long::class.java, Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      entity = localConstructor.newInstance(id, constructorMask, null)
    }
    entity.cid = cid ?: entity.cid
    entity.icon = icon ?: entity.icon
    return entity
  }

  override fun toJson(writer: JsonWriter, value_: EmoteClassEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("cid")
    this.stringAdapter.toJson(writer, value_.cid)
    writer.name("icon")
    this.stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
