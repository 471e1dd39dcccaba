/*
 * Converts JSON objects with fifteen snake_case keys to NoticeTopGroup instances and back using
 * Moshi. fromJson reads each known key through one of three shared value adapters, clears one bit
 * in a mask for every key it sees, and skips unknown keys. When the object closes, the mask
 * decides between calling the public constructor directly and calling a defaults constructor found
 * by reflection, which is then kept in constructorRef for later calls. toJson writes all fifteen
 * properties in a fixed order and does not track which were present.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoticeTopGroupJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeTopGroup>() {
  @Volatile
  private var constructorRef: Constructor<NoticeTopGroup>? = null

  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson, where index n clears bit n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_small", "create_time",
      "gender", "age", "id", "match_type", "nickname", "rank_id", "sex_id", "skill_id", "skill_name",
      "skill_rank", "skill_thumb", "time_value", "uid")

  /**
   * A single instance reads and writes all eleven String properties, not only avatar_small.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar_small")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "create_time")

  /**
   * Shared by gender, age and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "gender")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NoticeTopGroup").append(')') }

  /**
   * A key given an explicit JSON null throws instead of falling back to a default. If a key
   * appears twice, the later value wins and its bit is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): NoticeTopGroup {
    var avatar_small: String? = null
    var create_time: Long = 0L
    var gender: Int = 0
    var age: Int = 0
    var id: Int = 0
    var match_type: String? = null
    var nickname: String? = null
    var rank_id: String? = null
    var sex_id: String? = null
    var skill_id: String? = null
    var skill_name: String? = null
    var skill_rank: String? = null
    var skill_thumb: String? = null
    var time_value: String? = null
    var uid: String? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar_small = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("avatar_small", "avatar_small", reader)
          // Clears bit 0. Each later branch clears bit n for option n; for example, branch 4 (id)
          // clears 0x10.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          create_time = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("create_time", "create_time", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          gender = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gender", "gender", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          age = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("age", "age", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          match_type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("match_type", "match_type", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          nickname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nickname", "nickname", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          rank_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rank_id", "rank_id", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          sex_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sex_id", "sex_id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          skill_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("skill_id", "skill_id", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          skill_name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("skill_name", "skill_name", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          skill_rank = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("skill_rank", "skill_rank", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          skill_thumb = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("skill_thumb", "skill_thumb", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          time_value = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("time_value", "time_value", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          uid = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With bits 0 to 14 all cleared, mask0 is 0xffff8000. If only age is missing, bit 3 stays set,
    // mask0 is 0xffff8008, and the else branch runs. In the direct branch the casts cannot fail,
    // because a cleared bit means its variable was assigned a non-null value.
    if (mask0 == 0xffff8000.toInt()) {
      // All properties were present, so the constructor is called directly.
      return NoticeTopGroup(
          avatar_small = avatar_small as String,
          create_time = create_time,
          gender = gender,
          age = age,
          id = id,
          match_type = match_type as String,
          nickname = nickname as String,
          rank_id = rank_id as String,
          sex_id = sex_id as String,
          skill_id = skill_id as String,
          skill_name = skill_name as String,
          skill_rank = skill_rank as String,
          skill_thumb = skill_thumb as String,
          time_value = time_value as String,
          uid = uid as String
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<NoticeTopGroup> = this.constructorRef
          ?: NoticeTopGroup::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the parameter list looked up above: the fifteen properties, then
      // mask0 telling which of them take defaults, then null for the marker parameter. Absent
      // String properties are passed as null and absent numbers as 0.
      return localConstructor.newInstance(
          avatar_small,
          create_time,
          gender,
          age,
          id,
          match_type,
          nickname,
          rank_id,
          sex_id,
          skill_id,
          skill_name,
          skill_rank,
          skill_thumb,
          time_value,
          uid,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, nothing here is optional: every property is written, in the same order as
   * options, and a null object throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NoticeTopGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("create_time")
    longAdapter.toJson(writer, value_.create_time)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("match_type")
    stringAdapter.toJson(writer, value_.match_type)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("rank_id")
    stringAdapter.toJson(writer, value_.rank_id)
    writer.name("sex_id")
    stringAdapter.toJson(writer, value_.sex_id)
    writer.name("skill_id")
    stringAdapter.toJson(writer, value_.skill_id)
    writer.name("skill_name")
    stringAdapter.toJson(writer, value_.skill_name)
    writer.name("skill_rank")
    stringAdapter.toJson(writer, value_.skill_rank)
    writer.name("skill_thumb")
    stringAdapter.toJson(writer, value_.skill_thumb)
    writer.name("time_value")
    stringAdapter.toJson(writer, value_.time_value)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
