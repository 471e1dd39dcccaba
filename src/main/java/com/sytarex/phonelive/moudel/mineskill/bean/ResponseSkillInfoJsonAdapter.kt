/*
 * Converts ResponseSkillInfo to and from JSON with Moshi. fromJson reads keys in any order and
 * keeps each value in a nullable local. It also records in a bitmask which of the defaultable
 * properties appeared. It then builds the object with the plain constructor if all of them
 * appeared, or otherwise through Kotlin's reflective default-argument constructor, which fills in
 * the missing ones. toJson always writes all thirteen keys in a fixed order, using delegate
 * adapters that are taken from Moshi once when this adapter is built.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseSkillInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSkillInfo>() {

  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this exact order; inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "us_id", "receive_number", "server_number", "total_income", "des", "play", "duration",
      "is_default", "game_images", "list", "level_name", "two_one_type", "is_coupon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "us_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "des")

  /**
   * The list is requested as a parameterized MutableList type so Moshi resolves an element adapter
   * for SkillPictureList rather than a raw list.
   */
  private val mutableListOfSkillPictureListAdapter:
      JsonAdapter<MutableList<SkillPictureList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SkillPictureList::class.java), emptySet(),
      "game_images")

  private val mutableListOfSkillAttributeListAdapter:
      JsonAdapter<MutableList<SkillAttributeList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SkillAttributeList::class.java), emptySet(),
      "list")

  private val levelNameAdapter: JsonAdapter<LevelName> = moshi.adapter(LevelName::class.java,
      emptySet(), "level_name")

  /**
   * The capacity of 39 is exactly the length of "GeneratedJsonAdapter(ResponseSkillInfo)", so the
   * builder never has to grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseSkillInfo").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<ResponseSkillInfo>? = null

  override fun fromJson(reader: JsonReader): ResponseSkillInfo {
    var us_id: Int? = null
    var receive_number: Int? = null
    var server_number: Int? = null
    var total_income: Int? = null
    var des: String? = null
    var play: String? = null
    var duration: String? = null
    var is_default: Int? = null
    var game_images: MutableList<SkillPictureList>? = null
    var list: MutableList<SkillAttributeList>? = null
    var level_name: LevelName? = null
    // Unlike the other locals, the two flags start at 0, matching the constructor defaults, so
    // they are never null when read later.
    var two_one_type: Int? = 0
    var is_coupon: Int? = 0
    // Bit n stands for constructor parameter n and starts set, meaning "use the default"; only
    // bits 8, 9, 11 and 12 (the four parameters with defaults) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, and a JSON null for any known key ends in
      // an exception instead of falling back to a default.
      when (reader.selectName(options)) {
        0 -> {
          us_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("us_id", "us_id",
              reader)
        }

        1 -> {
          receive_number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receive_number", "receive_number", reader)
        }

        2 -> {
          server_number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("server_number", "server_number", reader)
        }

        3 -> {
          total_income = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_income", "total_income", reader)
        }

        4 -> {
          des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("des", "des",
              reader)
        }

        5 -> {
          play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
              reader)
        }

        6 -> {
          duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        }

        7 -> {
          is_default = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_default", "is_default", reader)
        }

        8 -> {
          game_images = mutableListOfSkillPictureListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("game_images", "game_images", reader)
          // Clears bit 8 (0x100) to record that game_images was present.
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          list = mutableListOfSkillAttributeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          level_name = levelNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level_name", "level_name", reader)
        }
        11-> {
          two_one_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("two_one_type", "two_one_type", reader)
          // Clears bit 11; bit 10 belongs to level_name, which has no default, so its bit is never
          // cleared.
          mask0 = mask0 and 0xfffff7ff.toInt()

        }
        12 -> {
          is_coupon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_coupon", "is_coupon", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe4ff is -1 with bits 8, 9, 11 and 12 cleared, so this holds only when all four
    // defaultable keys were present; the !! below rely on that.
    if (mask0 == 0xffffe4ff.toInt()) {
      return ResponseSkillInfo(
          us_id = us_id ?: throw Util.missingProperty("us_id", "us_id", reader),
          receive_number = receive_number ?: throw Util.missingProperty("receive_number", "receive_number", reader),
          server_number = server_number ?: throw Util.missingProperty("server_number", "server_number", reader),
          total_income = total_income ?: throw Util.missingProperty("total_income", "total_income", reader),
          des = des ?: throw Util.missingProperty("des", "des", reader),
          play = play ?: throw Util.missingProperty("play", "play", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          is_default = is_default ?: throw Util.missingProperty("is_default", "is_default", reader),
          game_images = game_images!!,
          list = list!!,
          level_name = level_name ?: throw Util.missingProperty("level_name", "level_name", reader),
          two_one_type = two_one_type!!,
          is_coupon = is_coupon!!
      )
    }
    // Reached when a defaultable key was missing. For example, JSON without is_coupon leaves mask0
    // = 0xfffff4ff with bit 12 still set, so the constructor sets is_coupon to 0 itself. The
    // parameter list is the thirteen property types, then the Int mask, then the marker type.
    val localConstructorRef = this.constructorRef
        ?: ResponseSkillInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        MutableList::class.java, MutableList::class.java, LevelName::class.java,Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Required properties still fail with missingProperty here; values passed for parameters whose
    // mask bit is set (null lists or the initial 0) are ignored in favour of the defaults.
    return localConstructorRef.newInstance(
        us_id ?: throw Util.missingProperty("us_id", "us_id", reader),
        receive_number ?: throw Util.missingProperty("receive_number", "receive_number", reader),
        server_number ?: throw Util.missingProperty("server_number", "server_number", reader),
        total_income ?: throw Util.missingProperty("total_income", "total_income", reader),
        des ?: throw Util.missingProperty("des", "des", reader),
        play ?: throw Util.missingProperty("play", "play", reader),
        duration ?: throw Util.missingProperty("duration", "duration", reader),
        is_default ?: throw Util.missingProperty("is_default", "is_default", reader),
        game_images,
        list,
        level_name ?: throw Util.missingProperty("level_name", "level_name", reader),
        two_one_type,
        is_coupon,
        mask0,
        null
    )
  }

  /**
   * Null input is rejected rather than written as JSON null; wrapping the adapter with nullSafe
   * handles null before this point.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseSkillInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaulted ones included, so output read back through fromJson
    // always takes the direct-constructor path.
    writer.beginObject()
    writer.name("us_id")
    intAdapter.toJson(writer, value_.us_id)
    writer.name("receive_number")
    intAdapter.toJson(writer, value_.receive_number)
    writer.name("server_number")
    intAdapter.toJson(writer, value_.server_number)
    writer.name("total_income")
    intAdapter.toJson(writer, value_.total_income)
    writer.name("des")
    stringAdapter.toJson(writer, value_.des)
    writer.name("play")
    stringAdapter.toJson(writer, value_.play)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("is_default")
    intAdapter.toJson(writer, value_.is_default)
    writer.name("game_images")
    mutableListOfSkillPictureListAdapter.toJson(writer, value_.game_images)
    writer.name("list")
    mutableListOfSkillAttributeListAdapter.toJson(writer, value_.list)
    writer.name("level_name")
    levelNameAdapter.toJson(writer, value_.level_name)
    writer.name("two_one_type")
    intAdapter.toJson(writer, value_.two_one_type)
    writer.name("is_coupon")
    intAdapter.toJson(writer, value_.is_coupon)
    writer.endObject()
  }
}
