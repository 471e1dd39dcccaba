/*
 * Reads and writes ResponseGameCardDetails as a JSON object with the keys id, us_id, skill_id,
 * game_nickname, platform, area_id and rank_id, handing each value to an adapter obtained from the
 * Moshi instance. fromJson records in a bit mask which keys appeared. When all seven are present
 * it calls the primary constructor; otherwise it uses a synthetic constructor, found by
 * reflection, that fills each missing property with its data class default. That constructor is
 * looked up once and cached in a field shared by later calls. toJson writes every key in one fixed
 * order.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseGameCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseGameCardDetails>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for id through 6
   * for rank_id, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "us_id", "skill_id",
      "game_nickname", "platform", "area_id", "rank_id")

  /**
   * One adapter is shared by id, us_id and skill_id.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, setOf(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "game_nickname")

  /**
   * Shared by platform, area_id and rank_id.
   */
  private val skillInfoAdapter: JsonAdapter<SkillInfo> = moshi.adapter(SkillInfo::class.java,
      setOf(), "platform")

  @Volatile
  private var constructorRef: Constructor<ResponseGameCardDetails>? = null

  /**
   * A capacity of 45 equals the length of the built string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseGameCardDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ResponseGameCardDetails {
    // The integers start at 0 rather than null because the synthetic constructor takes primitive
    // int parameters, and reflection cannot pass null to a primitive. For a missing key this 0 is
    // ignored, since its mask bit stays set.
    var id: Int? = 0
    var us_id: Int? = 0
    var skill_id: Int? = 0
    var game_nickname: String? = null
    var platform: SkillInfo? = null
    var area_id: SkillInfo? = null
    var rank_id: SkillInfo? = null
    // A bit stays 1 while its property is missing and is cleared when its key is read, from bit 0
    // for id up to bit 6 for rank_id. A repeated key clears the same bit again, and its later
    // value replaces the earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null is an error, not a request for the default; only an absent key
            // gets the default.
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          us_id = intAdapter.fromJson(reader)
          if (us_id == null) {
            throw Util.unexpectedNull("us_id", "us_id", reader)
          }
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          skill_id = intAdapter.fromJson(reader)
          if (skill_id == null) {
            throw Util.unexpectedNull("skill_id", "skill_id", reader)
          }
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          game_nickname = stringAdapter.fromJson(reader)
          if (game_nickname == null) {
            throw Util.unexpectedNull("game_nickname", "game_nickname", reader)
          }
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          platform = skillInfoAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          area_id = skillInfoAdapter.fromJson(reader)
          if (area_id == null) {
            throw Util.unexpectedNull("area_id", "area_id", reader)
          }
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          rank_id = skillInfoAdapter.fromJson(reader)
          if (rank_id == null) {
            throw Util.unexpectedNull("rank_id", "rank_id", reader)
          }
          mask0 = mask0 and (0x00000040).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were present: call the primary constructor directly.
    if (mask0 == 0xffffff80.toInt()) {
      return ResponseGameCardDetails(
          id = id!!,
          us_id = us_id!!,
          skill_id = skill_id!!,
          game_nickname = game_nickname!!,
          platform = platform!!,
          area_id = area_id!!,
          rank_id = rank_id!!
      )
    } else {
      // Example: with only id and platform present, mask0 is 0xFFFFFFEE. The bits for us_id,
      // skill_id, game_nickname, area_id and rank_id stay set, so the constructor substitutes
      // their declared defaults. The trailing null fills the marker parameter.
      val localConstructor: Constructor<ResponseGameCardDetails> = this.constructorRef ?:
          ResponseGameCardDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          SkillInfo::class.java, SkillInfo::class.java, SkillInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(id, us_id, skill_id, game_nickname, platform, area_id,
          rank_id, mask0, null)
    }
  }

  /**
   * Every property is written whatever its value, so the output always carries all seven keys,
   * even where a value equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGameCardDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("us_id")
    intAdapter.toJson(writer, value_.us_id)
    writer.name("skill_id")
    intAdapter.toJson(writer, value_.skill_id)
    writer.name("game_nickname")
    stringAdapter.toJson(writer, value_.game_nickname)
    writer.name("platform")
    skillInfoAdapter.toJson(writer, value_.platform)
    writer.name("area_id")
    skillInfoAdapter.toJson(writer, value_.area_id)
    writer.name("rank_id")
    skillInfoAdapter.toJson(writer, value_.rank_id)
    writer.endObject()
  }
}
