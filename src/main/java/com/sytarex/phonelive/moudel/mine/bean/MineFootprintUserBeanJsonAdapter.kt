/*
 * Reads and writes MineFootprintUserBean as a JSON object with Moshi, keyed by the same thirteen
 * names as its properties. fromJson walks the object once and matches each name against a fixed
 * options table. It stores each value in a local and clears one bit per parameter in a mask. If
 * every key arrived it calls the normal constructor; otherwise it looks up the Kotlin
 * default-argument constructor once, caches it, and passes the mask so absent properties get their
 * declared defaults. toJson writes all thirteen fields back out in table order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MineFootprintUserBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MineFootprintUserBean>() {
  /**
   * Each name's position here is the index selectName returns, so it must stay aligned with the
   * when branches and with the mask bit (1 shl index) in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "count",
      "opposite_uid", "nickname", "avatar_small", "signature", "is_real", "time", "age", "gender",
      "is_online", "city")

  /**
   * A single String adapter is shared by all twelve string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_online")

  @Volatile
  private var constructorRef: Constructor<MineFootprintUserBean>? = null

  /**
   * Capacity 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MineFootprintUserBean").append(')') }

  /**
   * Missing keys fall back to defaults and unknown keys are ignored, but an explicit JSON null for
   * any key throws the JsonDataException built by Util.unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): MineFootprintUserBean {
    var id: String? = null
    var type: String? = null
    var count: String? = null
    var opposite_uid: String? = null
    var nickname: String? = null
    var avatar_small: String? = null
    var signature: String? = null
    var is_real: String? = null
    var time: String? = null
    var age: String? = null
    var gender: String? = null
    // This is a primitive with a placeholder 0; if the key is absent, the constructor ignores this
    // value because its mask bit stays set.
    var is_online: Int = 0
    var city: String? = null
    // A cleared bit marks a parameter that was read; set bits fall back to the default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of a known name, or -1 without consuming an unknown
      // name, which is why the -1 branch still calls skipName.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and clearing an already cleared bit
          // changes nothing.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
              "count", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          opposite_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opposite_uid", "opposite_uid", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          avatar_small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar_small", "avatar_small", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
              "signature", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          is_real = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_real",
              "is_real", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          age = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
              reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          is_online = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_online",
              "is_online", reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask = mask and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8192 is -1 with the low 13 bits cleared (-1 and not 0x1FFF), so it means all thirteen keys
    // were seen, and the casts below hold because each variable was assigned when its bit was
    // cleared. For example, JSON with only "id" leaves the mask at -2 and takes the reflective
    // path.
    if (mask == -8192) {
      // Every parameter was read, so the constructor can be called directly.
      return MineFootprintUserBean(
          id = id as String,
          type = type as String,
          count = count as String,
          opposite_uid = opposite_uid as String,
          nickname = nickname as String,
          avatar_small = avatar_small as String,
          signature = signature as String,
          is_real = is_real as String,
          time = time as String,
          age = age as String,
          gender = gender as String,
          is_online = is_online,
          city = city as String
      )
    }
    // Some parameters are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<MineFootprintUserBean> = this.constructorRef
        ?: MineFootprintUserBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order: the thirteen values, then the mask whose
    // set bits select defaults, then null for the marker parameter. With mask -2, id comes from
    // JSON and the rest become "" or 0.
    return localConstructor.newInstance(
        id,
        type,
        count,
        opposite_uid,
        nickname,
        avatar_small,
        signature,
        is_real,
        time,
        age,
        gender,
        is_online,
        city,
        mask,
        null
    )
  }

  /**
   * Writes every property even when it equals its default, in the same order as the options table;
   * a null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: MineFootprintUserBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("count")
    stringAdapter.toJson(writer, value.count)
    writer.name("opposite_uid")
    stringAdapter.toJson(writer, value.opposite_uid)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value.avatar_small)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("is_real")
    stringAdapter.toJson(writer, value.is_real)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("age")
    stringAdapter.toJson(writer, value.age)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("is_online")
    intAdapter.toJson(writer, value.is_online)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.endObject()
  }
}
