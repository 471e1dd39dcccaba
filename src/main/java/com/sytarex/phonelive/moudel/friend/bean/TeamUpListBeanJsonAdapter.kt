/*
 * Converts a TeamUpListBean to and from a JSON object with Moshi, using one key per constructor
 * property. Reading matches each key against a fixed option table and decodes its value with a
 * shared adapter for its type. It also clears that key's bit in a presence mask, and the mask
 * decides how the bean is built: directly, or through its defaults-aware constructor, which is
 * found by reflection and cached. Writing emits every property under the same key names and in the
 * table's order, so fromJson can read the output back. Apart from that cached constructor, an
 * instance keeps no state between calls.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("unused")
class TeamUpListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TeamUpListBean>() {
  /**
   * The order of these names matters: selectName returns the position of the matched key, and the
   * when branches in fromJson are keyed by those positions. Position i also stands for bit i of
   * the presence mask. Inserting a name in the middle shifts every later branch and bit, so the
   * branches and masks must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eId", "nickname", "avatar_small",
      "age", "address_city", "online_status", "gender", "id", "des", "play", "duration", "skill_name",
      "skill_thumb", "star", "price", "receive_number", "server_number", "game_level", "game_rank",
      "game_style", "game_positions", "game_heroes", "game_tags", "method", "create_time",
      "update_time", "skill_id", "uid", "playState", "level_sort", "two_one_type")

  /**
   * One adapter per value type is shared by every property of that type; the name given here is
   * just the first property that uses it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "eId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "nickname")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "age")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "playState")

  /**
   * Starts null and is filled on the first parse that lacks some key. Volatile makes the stored
   * constructor visible to other threads; two first calls racing may each look it up, and the last
   * store wins.
   */
  @Volatile
  private var constructorRef: Constructor<TeamUpListBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TeamUpListBean)"

  override fun fromJson(reader: JsonReader): TeamUpListBean {
    // Primitive-typed locals start at a zero value rather than null. When their key is absent, the
    // reflective constructor still needs a value it can unbox, and the bean's own default replaces
    // it because that key's mask bit stays set.
    var eId: Long? = 0L
    var nickname: String? = null
    var avatar_small: String? = null
    var age: Int? = 0
    var address_city: String? = null
    var online_status: Int? = 0
    var gender: Int? = 0
    var id: Int? = 0
    var des: String? = null
    var play: String? = null
    var duration: Int? = 0
    var skill_name: String? = null
    var skill_thumb: String? = null
    var star: String? = null
    var price: String? = null
    var receive_number: String? = null
    var server_number: String? = null
    var game_level: String? = null
    var game_rank: String? = null
    var game_style: String? = null
    var game_positions: String? = null
    var game_heroes: String? = null
    var game_tags: String? = null
    var method: String? = null
    var create_time: String? = null
    var update_time: String? = null
    var skill_id: String? = null
    var uid: String? = null
    var playState: Boolean? = false
    var level_sort: Int? = 0
    var two_one_type: Int? = 0
    // All bits start set; bit i is cleared when the key at options position i is read. Example: if
    // only "age" (position 3) is missing, mask0 ends as Int.MIN_VALUE or 0x8, so the defaults path
    // runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice goes through its branch twice: the later value overwrites the
      // earlier one, and its bit, already cleared, stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the option table are dropped along with their values, so extra fields in
          // the input neither fail the parse nor touch the mask.
          reader.skipValue()
        }
        0 -> {
          // A JSON null never gets stored: either the adapter rejects it or the elvis throws,
          // naming both the property and the JSON key. Every other branch below follows the same
          // pattern.
          eId = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("eId", "eId", reader)

          // The inverted bit keeps every other bit as it is; 0x1 is bit 0, matching option
          // position 0.
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname", "nickname", reader)

          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          avatar_small = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("avatar_small", "avatar_small",
              reader)

          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          age = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("age", "age", reader)

          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          address_city = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("address_city", "address_city",
              reader)

          mask0 = mask0 and (0x10).inv()
        }
        5 -> {
          online_status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("online_status", "online_status",
              reader)

          mask0 = mask0 and (0x20).inv()
        }
        6 -> {
          gender = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gender", "gender", reader)

          mask0 = mask0 and (0x40).inv()
        }
        7 -> {
          id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)

          mask0 = mask0 and (0x80).inv()
        }
        8 -> {
          des = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("des", "des", reader)

          mask0 = mask0 and (0x100).inv()
        }
        9 -> {
          play = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("play", "play", reader)

          mask0 = mask0 and (0x200).inv()
        }
        10 -> {
          duration = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("duration", "duration", reader)

          mask0 = mask0 and (0x400).inv()
        }
        11 -> {
          skill_name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_name", "skill_name",
              reader)

          mask0 = mask0 and (0x800).inv()
        }
        12 -> {
          skill_thumb = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_thumb", "skill_thumb",
              reader)

          mask0 = mask0 and (0x1000).inv()
        }
        13 -> {
          star = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("star", "star", reader)

          mask0 = mask0 and (0x2000).inv()
        }
        14 -> {
          price = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price", "price", reader)

          mask0 = mask0 and (0x4000).inv()
        }
        15 -> {
          receive_number = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("receive_number",
              "receive_number", reader)

          mask0 = mask0 and (0x8000).inv()
        }
        16 -> {
          server_number = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("server_number",
              "server_number", reader)

          mask0 = mask0 and (0x10000).inv()
        }
        17 -> {
          game_level = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_level", "game_level",
              reader)

          mask0 = mask0 and (0x20000).inv()
        }
        18 -> {
          game_rank = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_rank", "game_rank", reader)

          mask0 = mask0 and (0x40000).inv()
        }
        19 -> {
          game_style = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_style", "game_style",
              reader)

          mask0 = mask0 and (0x80000).inv()
        }
        20 -> {
          game_positions = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_positions",
              "game_positions", reader)

          mask0 = mask0 and (0x100000).inv()
        }
        21 -> {
          game_heroes = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_heroes", "game_heroes",
              reader)

          mask0 = mask0 and (0x200000).inv()
        }
        22 -> {
          game_tags = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_tags", "game_tags", reader)

          mask0 = mask0 and (0x400000).inv()
        }
        23 -> {
          method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method", "method", reader)

          mask0 = mask0 and (0x800000).inv()
        }
        24 -> {
          create_time = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("create_time", "create_time",
              reader)

          mask0 = mask0 and (0x1000000).inv()
        }
        25 -> {
          update_time = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("update_time", "update_time",
              reader)

          mask0 = mask0 and (0x2000000).inv()
        }
        26 -> {
          skill_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_id", "skill_id", reader)

          mask0 = mask0 and (0x4000000).inv()
        }
        27 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)

          mask0 = mask0 and (0x8000000).inv()
        }
        28 -> {
          playState = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("playState", "playState", reader)

          mask0 = mask0 and (0x10000000).inv()
        }
        29 -> {
          level_sort = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("level_sort", "level_sort",
              reader)

          mask0 = mask0 and (0x20000000).inv()
        }
        30 -> {
          two_one_type = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("two_one_type", "two_one_type",
              reader)

          // 0x40000000 is bit 30, the last of the 31 positions; bit 31, the sign bit, is never
          // cleared.
          mask0 = mask0 and (0x40000000).inv()
        }
      }
    }
    reader.endObject()
    // All 31 properties were present: only the sign bit remains set.
    if (mask0 == Int.MIN_VALUE) {
      // Every bit 0 to 30 is clear, so each local was assigned a non-null value and the non-null
      // assertions cannot fail here.
      return TeamUpListBean(eId!!, nickname!!, avatar_small!!, age!!, address_city!!, online_status!!,
          gender!!, id!!, des!!, play!!, duration!!, skill_name!!, skill_thumb!!, star!!, price!!,
          receive_number!!, server_number!!, game_level!!, game_rank!!, game_style!!, game_positions!!,
          game_heroes!!, game_tags!!, method!!, create_time!!, update_time!!, skill_id!!, uid!!,
          playState!!, level_sort!!, two_one_type!!)
    } else {
    // At least one key was missing. The constructor used here takes every property plus the Int
    // mask and a marker argument, and Kotlin's default-argument rule fills each property whose bit
    // is still set from the bean's own default.
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // These parameter types must list the bean's primary-constructor parameters in exactly their
      // declared order, primitive where the property is primitive, followed by one Int for the
      // mask and the marker type. Any mismatch makes the lookup throw NoSuchMethodException on the
      // first parse that lacks a key.
      localConstructor = TeamUpListBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
      // Cached only after a successful lookup, so a failed lookup is retried on the next such
      // parse.
      this.constructorRef = localConstructor
    }
      // Arguments go in the same order as the parameter types; mask0 fills the Int slot and null
      // fills the marker slot. Failures inside the bean's constructor surface wrapped by
      // reflection, not as the original exception.
      return localConstructor!!.newInstance(eId, nickname, avatar_small, age, address_city, online_status,
          gender, id, des, play, duration, skill_name, skill_thumb, star, price, receive_number,
          server_number, game_level, game_rank, game_style, game_positions, game_heroes, game_tags, method,
          create_time, update_time, skill_id, uid, playState, level_sort, two_one_type, mask0, null)
    }
  }

  /**
   * Writes one object holding all 31 keys every time; there is no skipping of values that equal
   * their defaults.
   */
  override fun toJson(writer: JsonWriter, value: TeamUpListBean?) {
    if (value == null) {
      // A null bean is refused outright; callers wanting JSON null must wrap this adapter with
      // nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eId")
    // Each property is written with the same shared adapter that fromJson uses for that type, so
    // its value comes out in the form the reader accepts.
    longAdapter.toJson(writer, value.eId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value.avatar_small)
    writer.name("age")
    intAdapter.toJson(writer, value.age)
    writer.name("address_city")
    stringAdapter.toJson(writer, value.address_city)
    writer.name("online_status")
    intAdapter.toJson(writer, value.online_status)
    writer.name("gender")
    intAdapter.toJson(writer, value.gender)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("des")
    stringAdapter.toJson(writer, value.des)
    writer.name("play")
    stringAdapter.toJson(writer, value.play)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("skill_name")
    stringAdapter.toJson(writer, value.skill_name)
    writer.name("skill_thumb")
    stringAdapter.toJson(writer, value.skill_thumb)
    writer.name("star")
    stringAdapter.toJson(writer, value.star)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("receive_number")
    stringAdapter.toJson(writer, value.receive_number)
    writer.name("server_number")
    stringAdapter.toJson(writer, value.server_number)
    writer.name("game_level")
    stringAdapter.toJson(writer, value.game_level)
    writer.name("game_rank")
    stringAdapter.toJson(writer, value.game_rank)
    writer.name("game_style")
    stringAdapter.toJson(writer, value.game_style)
    writer.name("game_positions")
    stringAdapter.toJson(writer, value.game_positions)
    writer.name("game_heroes")
    stringAdapter.toJson(writer, value.game_heroes)
    writer.name("game_tags")
    stringAdapter.toJson(writer, value.game_tags)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("create_time")
    stringAdapter.toJson(writer, value.create_time)
    writer.name("update_time")
    stringAdapter.toJson(writer, value.update_time)
    writer.name("skill_id")
    stringAdapter.toJson(writer, value.skill_id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("playState")
    // playState is the only boolean and goes through the boolean adapter; the keys around it are
    // ints or strings.
    booleanAdapter.toJson(writer, value.playState)
    writer.name("level_sort")
    intAdapter.toJson(writer, value.level_sort)
    writer.name("two_one_type")
    intAdapter.toJson(writer, value.two_one_type)
    // Key order here is the same as the option table's, though fromJson does not depend on the
    // order of keys in its input.
    writer.endObject()
  }
}
