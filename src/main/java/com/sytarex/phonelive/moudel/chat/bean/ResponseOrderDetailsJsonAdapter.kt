/*
 * Converts between JSON objects and ResponseOrderDetails values with Moshi. fromJson walks the
 * object's names and matches each against a fixed option table. It decodes each value with one of
 * three shared delegate adapters, for Int, String and Long, and clears one bit of a presence mask
 * for every matched name. When the object ends, the mask decides the construction path: the plain
 * constructor is called directly, or a reflectively found constructor that also takes the mask and
 * a marker is used, and that lookup is cached. toJson writes all eighteen properties back under
 * the same names.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseOrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseOrderDetails>() {
  /**
   * Each name's position here is the index selectName returns and also the bit cleared in mask0.
   * Reordering or inserting a name means renumbering the when branches and bit shifts and
   * re-deriving the all-present constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uo_id", "status",
      "uid", "touid", "is_evaluate", "avatar_small", "nickname", "skill_name", "skill_icon",
      "number", "price", "price_total", "method", "des", "orderno", "create_time",
      "cancel_reason", "receive_time_countdown")

  /**
   * The delegates are resolved once per adapter instance and reused for every property of their
   * type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet<Annotation>(), "uo_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "uid")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet<Annotation>(), "create_time")

  @Volatile
  private var constructorRef: Constructor<ResponseOrderDetails>? = null

  /**
   * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseOrderDetails").append(')') }

  /**
   * Needs the reader positioned at a JSON object, and keys may come in any order. A key repeated
   * in the input keeps its last value. A JSON null for any known key stops decoding with the
   * exception from unexpectedNull instead of producing a null property.
   */
  override fun fromJson(reader: JsonReader): ResponseOrderDetails {
    // These starting values only fill the slots of properties absent from the JSON. In the
    // mask-taking constructor Kotlin emits for default arguments, a parameter whose bit is still
    // set gets its declared default instead of the value passed.
    var uo_id: Int? = 0
    var status: Int? = 0
    var uid: String? = null
    var touid: String? = null
    var is_evaluate: Int? = 0
    var avatar_small: String? = null
    var nickname: String? = null
    var skill_name: String? = null
    var skill_icon: String? = null
    var number: Int? = 0
    var price: String? = null
    var price_total: String? = null
    var method: String? = null
    var des: String? = null
    var orderno: String? = null
    var create_time: Long? = 0L
    var cancel_reason: String? = null
    var receive_time_countdown: Int? = 0
    // Each bit that is still set marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a known name and returns its index, or returns -1 and leaves an
      // unknown name unread. That is why the -1 branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          uo_id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uo_id",
              "uo_id", reader)
          // Example: reading only "uo_id" and "status" turns mask0 from -1 (all 32 bits set) into
          // 0xFFFFFFFC, with bits 0 and 1 cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid",
              "touid", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          is_evaluate = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_evaluate",
              "is_evaluate", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          avatar_small = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          nickname = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          skill_name = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("skill_name", "skill_name", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          skill_icon = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("skill_icon", "skill_icon", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          number = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("number",
              "number", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }

        10 -> {
          price = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price",
              "price", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }

        11 -> {
          price_total = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("price_total", "price_total", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }

        12 -> {
          method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method",
              "method", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }

        13 -> {
          des = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("des",
              "des", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }

        14 -> {
          orderno = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("orderno",
              "orderno", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }

        15 -> {
          create_time = longAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }

        16 -> {
          cancel_reason = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("cancel_reason", "cancel_reason", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }

        17 -> {
          receive_time_countdown = intAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("receive_time_countdown", "receive_time_countdown",
                  reader)
          mask0 = mask0 and (1 shl 17).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFC0000 is -1 with the low 18 bits cleared, one bit per option, so only an object
    // carrying all eighteen keys takes this branch; the casts just unwrap locals that every branch
    // assigned non-null. Example: with only create_time absent, bit 15 stays set and mask0 is
    // 0xFFFC8000, so decoding goes to the else branch.
    if (mask0 == 0xfffc0000.toInt()) {
      // Every property was present, so no default values are needed.
      return ResponseOrderDetails(
          uo_id = uo_id as Int,
          status = status as Int,
          uid = uid as String,
          touid = touid as String,
          is_evaluate = is_evaluate as Int,
          avatar_small = avatar_small as String,
          nickname = nickname as String,
          skill_name = skill_name as String,
          skill_icon = skill_icon as String,
          number = number as Int,
          price = price as String,
          price_total = price_total as String,
          method = method as String,
          des = des as String,
          orderno = orderno as String,
          create_time = create_time as Long,
          cancel_reason = cancel_reason as String,
          receive_time_countdown = receive_time_countdown as Int
      )
    } else {
      // Let the synthetic constructor fill in the defaults of the missing properties.
      val localConstructor: Constructor<ResponseOrderDetails> = this.constructorRef ?:
          ResponseOrderDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask whose set bits mark absent
      // properties, then null for the marker parameter.
      return localConstructor.newInstance(
          uo_id,
          status,
          uid,
          touid,
          is_evaluate,
          avatar_small,
          nickname,
          skill_name,
          skill_icon,
          number,
          price,
          price_total,
          method,
          des,
          orderno,
          create_time,
          cancel_reason,
          receive_time_countdown,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, never omitting one, in option-table order, using the same delegates
   * that fromJson reads with.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseOrderDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uo_id")
    intAdapter.toJson(writer, value_.uo_id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("is_evaluate")
    intAdapter.toJson(writer, value_.is_evaluate)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("skill_name")
    stringAdapter.toJson(writer, value_.skill_name)
    writer.name("skill_icon")
    stringAdapter.toJson(writer, value_.skill_icon)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("price_total")
    stringAdapter.toJson(writer, value_.price_total)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("des")
    stringAdapter.toJson(writer, value_.des)
    writer.name("orderno")
    stringAdapter.toJson(writer, value_.orderno)
    writer.name("create_time")
    longAdapter.toJson(writer, value_.create_time)
    writer.name("cancel_reason")
    stringAdapter.toJson(writer, value_.cancel_reason)
    writer.name("receive_time_countdown")
    intAdapter.toJson(writer, value_.receive_time_countdown)
    writer.endObject()
  }
}
