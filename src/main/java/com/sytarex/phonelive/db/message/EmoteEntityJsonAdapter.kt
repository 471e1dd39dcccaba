/*
 * Converts EmoteEntity to and from JSON objects keyed eId, id, cid, icon and play through Moshi.
 * fromJson accepts keys in any order, skips unknown names and throws on an explicit null for any
 * known key. Only eId is a constructor parameter, so its presence chooses between the direct
 * constructor and a cached reflected one that fills in the Kotlin default. The other fields are
 * assigned afterwards and keep their defaults when missing.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class EmoteEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmoteEntity>() {
  /**
   * Order matters: selectName returns the position in this list, which the when branches in
   * fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eId", "id", "cid", "icon",
      "play")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "eId")

  /**
   * Reads id as an Int, so a JSON number outside the Int range or with a fraction makes Moshi
   * throw rather than truncate it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by the cid, icon and play fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cid")

  @Volatile
  private var constructorRef: Constructor<EmoteEntity>? = null

  override fun toString(): String {
    val s = StringBuilder(33).append("GeneratedJsonAdapter(").append("EmoteEntity").append(')').toString()
	return s
  }

  override fun fromJson(reader: JsonReader): EmoteEntity {
    var eId: Long? = 0L
    var id: Int? = null
    var cid: String? = null
    var icon: String? = null
    var play: String? = null
    // Starts with every bit set; clearing bit 0 records that eId was read, and any set bit tells
    // the reflected constructor to use that parameter's default.
    var constructorMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      	-1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eId = this.longAdapter.fromJson(reader)
          if (eId == null) {
            val supplemental = JsonUtil.unexpectedNull("eId", "eId", reader)
            throw supplemental
          } else {
            constructorMask = constructorMask and 0xfffffffe.toInt()
          }
        }
        1 -> {
          id = this.intAdapter.fromJson(reader)
          if (id == null) {
            val supplemental = JsonUtil.unexpectedNull("id", "id", reader)
            throw supplemental
          }
        }
        2 -> {
          cid = this.stringAdapter.fromJson(reader)
          if (cid == null) {
            val supplemental = JsonUtil.unexpectedNull("cid", "cid", reader)
            throw supplemental
          }
        }
        3 -> {
          icon = this.stringAdapter.fromJson(reader)
          if (icon == null) {
            val supplemental = JsonUtil.unexpectedNull("icon", "icon", reader)
            throw supplemental
          }
        }
        4 -> {
          play = this.stringAdapter.fromJson(reader)
          if (play == null) {
            val supplemental = JsonUtil.unexpectedNull("play", "play", reader)
            throw supplemental
          }
        }
      }
    }
    reader.endObject()
    val entity: EmoteEntity
    // A cleared bit 0 means "eId" was present, so the plain constructor can be used
    if (constructorMask == 0xfffffffe.toInt()) {
      entity = EmoteEntity(eId!!.toLong())
    } else {
      // Example: JSON {"id":5,"cid":"x"} leaves the mask at -1, so this path runs, eId becomes its
      // default 0, and id is then set to 5.
      val localConstructor: Constructor<EmoteEntity> = this.constructorRef
          ?: EmoteEntity::class.java.getDeclaredConstructor(Long::class.java, Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      entity = localConstructor.newInstance(eId, constructorMask, null)
    }
    // Null here means the key was absent, since explicit nulls already threw above.
    entity.id = id ?: entity.id
    entity.cid = cid ?: entity.cid
    entity.icon = icon ?: entity.icon
    entity.play = play ?: entity.play
    return entity
  }

  override fun toJson(writer: JsonWriter, value_: EmoteEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eId")
    this.longAdapter.toJson(writer, value_.eId)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("cid")
    this.stringAdapter.toJson(writer, value_.cid)
    writer.name("icon")
    this.stringAdapter.toJson(writer, value_.icon)
    writer.name("play")
    this.stringAdapter.toJson(writer, value_.play)
    writer.endObject()
  }
}
