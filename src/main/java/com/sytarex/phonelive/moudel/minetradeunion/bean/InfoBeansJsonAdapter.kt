/*
 * Converts InfoBeans to and from JSON objects with Moshi, using the thirteen snake_case keys.
 * fromJson walks the object once, storing each recognised value in a local and clearing that
 * field's bit in an int mask. Afterwards the mask decides whether the plain constructor can be
 * called or the reflective defaults constructor must fill the missing fields. toJson writes every
 * property in one fixed order. The key list in options, the when branches and the bit positions
 * must stay in step, because index n maps to bit 1 shl n.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class InfoBeansJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBeans>() {

    /**
     * selectName returns a key's position in this list, so skill_name is 0 and platform_commission
     * is 12; reordering or adding a key means updating the matching when branch and mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("skill_name", "skill_thumb", "price", "unit", "method", "number", "actual_payment","create_time","split_ratio","actual_income","platform_reward","guild_income","platform_commission")

    /**
     * One String adapter serves all twelve text fields; the last argument only names the property
     * for Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "skill_name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),"create_time")

    @Volatile
    private var constructorRef: Constructor<InfoBeans>? = null

    /**
     * 从 JSON 读取 InfoBeans
     */
    override fun fromJson(reader: JsonReader): InfoBeans {
        // A null here means the key has not been seen yet; the mask, not these values, records
        // which fields were read.
        var skill_name: String? = null
        var skill_thumb: String? = null
        var price: String? = null
        var unit: String? = null
        var method: String? = null
        var number: String? = null
        var actual_payment: String? = null
        // Starts at 0L rather than null, but when create_time is absent its mask bit stays set and
        // the constructor's default is used instead.
        var create_time: Long? = 0L
        var split_ratio : String? = null
        var actual_income : String? = null
        var platform_reward : String? = null
        var guild_income : String? = null
        var platform_commission : String? = null

        // All 32 bits are set: bit n stays 1 until field n is read, and a set bit later tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their values, so extra fields in
                    // the object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws a JsonDataException naming the key and
                    // path, rather than falling back to the default.
                    skill_name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "skill_name",
                        "skill_name",
                        reader
                    )
                    // Clears bit 0; a repeated key just overwrites the earlier value, since the
                    // bit is already clear.
                    mask = mask and 1.inv()
                }
                1 -> {
                    skill_thumb = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "skill_thumb",
                        "skill_thumb",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    price = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "price",
                        "price",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "unit",
                        "unit",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "method",
                        "method",
                        reader
                    )
                    mask = mask and 16.inv()
                }
                5 -> {
                    number = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                    mask = mask and 32.inv()
                }
                6 -> {
                    actual_payment = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "actual_payment",
                        "actual_payment",
                        reader
                    )
                    mask = mask and 64.inv()
                }
                7 -> {
                    // create_time goes through the Long adapter, the only field that is not read
                    // as a String.
                    create_time = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "create_time",
                        "create_time",
                        reader
                    )
                    mask = mask and 128.inv()
                }
                8 -> {
                    split_ratio = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "split_ratio",
                        "split_ratio",
                        reader
                    )
                    mask = mask and 256.inv()
                }
                9 -> {
                    actual_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "actual_income",
                        "actual_income",
                        reader
                    )
                    mask = mask and 512.inv()
                }
                10 -> {
                    platform_reward = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "platform_reward",
                        "platform_reward",
                        reader
                    )
                    mask = mask and 1024.inv()
                }
                11 -> {
                    guild_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "guild_income",
                        "guild_income",
                        reader
                    )
                    mask = mask and 2048.inv()
                } 12 -> {
                    platform_commission = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "platform_commission",
                        "platform_commission",
                        reader
                    )
                    // Bit 12 is the last one; once all thirteen are cleared, mask is -1 with its
                    // low 13 bits removed.
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with bits 0 to 12 cleared, meaning every key appeared, so each local is
        // non-null and the !! casts cannot throw.
        if (mask == -8192) {
            // All fields were read: call the primary constructor directly
            return InfoBeans(
                skill_name!!,
                skill_thumb!!,
                price!!,
                unit!!,
                method!!,
                number!!,
                actual_payment!!,
                create_time!!,
                split_ratio!!,
                actual_income!!,
                platform_reward!!,
                guild_income!!,
                platform_commission!!
            )
        } else {
            // Some keys were missing, so look up the synthetic constructor Kotlin emits for
            // default arguments, which takes the 13 properties plus an Int mask and a
            // DefaultConstructorMarker.
            val localConstructor = constructorRef
                ?: InfoBeans::class.java.getDeclaredConstructor(
                    String::class.java, // skill_name: String?
                    String::class.java, // skill_thumb: String?
                    String::class.java, // price: String?
                    String::class.java, // unit: String?
                    String::class.java, // method: String?
                    String::class.java,
                    String::class.java,
                    Long::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // The mask tells the constructor which arguments to replace with their defaults.
            // Example: an object holding only skill_name and price clears bits 0 and 2, giving
            // mask -6, so those two come from JSON and the other eleven become "" or 0.
            return localConstructor.newInstance(
              skill_name,
                skill_thumb,
                price,
                unit,
                method,
                number,
                actual_payment,
                create_time,
                split_ratio,
                actual_income,
                platform_reward,
                guild_income,
                platform_commission,
                mask,
                null
            )
        }
    }


    /**
     * 序列化
     *
     * @param writer JSON 输出流句柄
     * @param value_ 要序列化的对象
     */
    override fun toJson(writer: JsonWriter, value_: InfoBeans?) {
        // Null is refused here; callers needing nullable output must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, including empty strings and a zero create_time, in the same
        // key order as options.
        writer.beginObject()
        writer.name("skill_name")
        stringAdapter.toJson(writer,value_.skill_name)
        writer.name("skill_thumb")
        stringAdapter.toJson(writer,value_.skill_thumb)
        writer.name("price")
        stringAdapter.toJson(writer,value_.price)
        writer.name("unit")
        stringAdapter.toJson(writer,value_.unit)
        writer.name("method")
        stringAdapter.toJson(writer,value_.method)
        writer.name("number")
        stringAdapter.toJson(writer,value_.number)
        writer.name("actual_payment")
        stringAdapter.toJson(writer,value_.actual_payment)
        writer.name("create_time")
        longAdapter.toJson(writer,value_.create_time)
        writer.name("split_ratio")
        stringAdapter.toJson(writer,value_.split_ratio)
        writer.name("actual_income")
        stringAdapter.toJson(writer,value_.actual_income)
        writer.name("platform_reward")
        stringAdapter.toJson(writer,value_.platform_reward)
        writer.name("guild_income")
        stringAdapter.toJson(writer,value_.guild_income)
        writer.name("platform_commission")
        stringAdapter.toJson(writer,value_.platform_commission)
        writer.endObject()
    }

    /**
     * Fixed label identifying this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InfoBeans)"
    }
}
