/*
 * Converts ResponseSureOrder objects to and from JSON objects with Moshi, mapping eleven
 * snake_case keys onto the constructor parameters. On reading, each key's slot is found through a
 * shared options table. The value goes to a string, int or price-list adapter, and one bit of a
 * mask is cleared for each key found. When every key arrived, the object is built directly;
 * otherwise a default-argument constructor, found by reflection and cached after first use, fills
 * what is absent. Writing always emits all eleven keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ResponseSureOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSureOrder>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar_small",
      "nickname", "game", "game_level", "game_style", "game_rank", "level_sort",
      "service_price", "two_one_type", "is_coupon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * The same int adapter is reused for level_sort, two_one_type and is_coupon.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level_sort")

  private val servicePriceAdapter: JsonAdapter<MutableList<priceBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, priceBean::class.java), emptySet(),
      "service_price")

  /**
   * Caches the default-argument constructor; volatile so other threads see it, and a race only
   * means looking it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseSureOrder>? = null

  /**
   * Capacity 39 is exactly the 21 + 17 + 1 characters appended.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseSureOrder").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseSureOrder {
    var uid: String? = null
    var avatarSmall: String? = null
    var nickname: String? = null
    var game: String? = null
    var gameLevel: String? = null
    var gameStyle: String? = null
    var gameRank: String? = null
    // The ints start at 0 instead of null because reflection can't pass null into a primitive int
    // parameter of the constructor used below.
    var levelSort: Int? = 0
    var servicePrice: MutableList<priceBean>? = null
    var twoOneType: Int? = 0
    var isCoupon: Int? = 0
    // Starts with all bits set; each key found clears its own bit (uid 0x1 up to is_coupon 0x400),
    // so a set bit among the low eleven marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected with a JsonDataException naming the key, not
            // treated as absent.
            uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            avatarSmall = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar_small",
                "avatar_small", reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname",
                "nickname", reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            game = stringAdapter.fromJson(reader) ?: throw unexpectedNull("game", "game", reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            gameLevel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("game_level",
                "game_level", reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            gameStyle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("game_style",
                "game_style", reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            gameRank = stringAdapter.fromJson(reader) ?: throw unexpectedNull("game_rank",
                "game_rank", reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            levelSort = intAdapter.fromJson(reader) ?: throw unexpectedNull("level_sort",
                "level_sort", reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            servicePrice = servicePriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                "service_price", "service_price", reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            twoOneType = intAdapter.fromJson(reader) ?: throw unexpectedNull("two_one_type",
                "two_one_type", reader)
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            isCoupon = intAdapter.fromJson(reader) ?: throw unexpectedNull("is_coupon", "is_coupon",
                reader)
            mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops a nested object or array whole, keeping the reader aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eleven keys present only the high 21 bits remain, giving 0xfffff800; missing only
    // is_coupon leaves 0xfffffc00 and takes the else branch.
    if (mask0 == 0xfffff800.toInt()) {
      return ResponseSureOrder(
          uid = uid!!,
          avatar_small = avatarSmall!!,
          nickname = nickname!!,
          game = game!!,
          game_level = gameLevel!!,
          game_style = gameStyle!!,
          game_rank = gameRank!!,
          level_sort = levelSort!!,
          service_price = servicePrice!!,
          two_one_type = twoOneType!!,
          is_coupon = isCoupon!!
      )
    } else {
      // Looks up the constructor that takes the eleven fields plus an int mask and Kotlin's
      // default-constructor marker, then stores it in constructorRef.
      val localConstructor = constructorRef ?:
          ResponseSureOrder::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passes mask0 so parameters whose bit is still set take their declared defaults; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          uid,
          avatarSmall,
          nickname,
          game,
          gameLevel,
          gameStyle,
          gameRank,
          levelSort,
          servicePrice,
          twoOneType,
          isCoupon,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseSureOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, the int fields included, in the same order as the options table.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("game")
    stringAdapter.toJson(writer, value_.game)
    writer.name("game_level")
    stringAdapter.toJson(writer, value_.game_level)
    writer.name("game_style")
    stringAdapter.toJson(writer, value_.game_style)
    writer.name("game_rank")
    stringAdapter.toJson(writer, value_.game_rank)
    writer.name("level_sort")
    intAdapter.toJson(writer, value_.level_sort)
    writer.name("service_price")
    servicePriceAdapter.toJson(writer, value_.service_price)
    writer.name("two_one_type")
    intAdapter.toJson(writer, value_.two_one_type)
    writer.name("is_coupon")
    intAdapter.toJson(writer, value_.is_coupon)
    writer.endObject()
  }
}
