/*
 * Converts MemberInfo to and from JSON with Moshi, mapping eleven keys: nine strings, a long
 * update_time and an int number_times. fromJson matches each key against a prebuilt options table
 * and reads its value with the shared string, long or int adapter. It also records in a bitmask
 * which properties arrived. When all of them arrived it calls the primary constructor directly;
 * otherwise it looks up and caches the constructor that takes the mask and fills the absent
 * properties with their defaults. toJson writes all eleven properties in one fixed order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MemberInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberInfo>() {
    /**
     * Constructor that accepts the presence mask, looked up on the first decode that lacks a key
     * and reused afterwards; volatile so other threads see it once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<MemberInfo>? = null

    /**
     * Key order here fixes the indices selectName returns, which the when branches and mask bits
     * depend on: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "nickname",
        "avatar_small", "gender", "age", "status", "type", "guild_total_income", "update_time",
        "number_times")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "update_time")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "number_times")

    override fun toString(): String = "GeneratedJsonAdapter(MemberInfo)"

    override fun fromJson(reader: JsonReader): MemberInfo {
        var id: String? = null
        var uid: String? = null
        var nickname: String? = null
        var avatarSmall: String? = null
        var gender: String? = null
        var age: String? = null
        var status: String? = null
        var type: String? = null
        var guildTotalIncome: String? = null
        var updateTime: Long = 0L
        var numberTimes: Int = 0
        // A cleared bit marks a property read from the JSON; properties whose bit stays set take the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws through Util.unexpectedNull rather
            // than falling back to a default, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname",
                        reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    avatarSmall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar_small", "avatar_small",
                        reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    age = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                        reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    guildTotalIncome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guild_total_income",
                        "guild_total_income", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    updateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update_time",
                        "update_time", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    numberTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number_times",
                        "number_times", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Keys outside the options table are dropped together with their value, so
                    // extra fields in the payload do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key was present and assigned
        // a non-null value, so the casts below always hold.
        if (mask0 == -2048) {
            return MemberInfo(
                id = id as String,
                uid = uid as String,
                nickname = nickname as String,
                avatar_small = avatarSmall as String,
                gender = gender as String,
                age = age as String,
                status = status as String,
                type = type as String,
                guild_total_income = guildTotalIncome as String,
                update_time = updateTime,
                number_times = numberTimes
            )
        }
        // Example: a payload without age leaves bit 0x20 set, giving mask0 = -2016, so this path
        // runs; the lookup names the eleven property types plus the int mask and the marker,
        // matching Kotlin's constructor for default arguments.
        val localConstructor: Constructor<MemberInfo> = this.constructorRef
            ?: MemberInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot; locals for absent keys are passed as null or
        // zero but are ignored, because their set mask bit tells the constructor to use the
        // default instead.
        return localConstructor.newInstance(id, uid, nickname, avatarSmall, gender, age, status, type,
            guildTotalIncome, updateTime, numberTimes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MemberInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty strings included, so the output always contains all
        // eleven keys in options order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("age")
        stringAdapter.toJson(writer, value_.age)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("guild_total_income")
        stringAdapter.toJson(writer, value_.guild_total_income)
        writer.name("update_time")
        longAdapter.toJson(writer, value_.update_time)
        writer.name("number_times")
        intAdapter.toJson(writer, value_.number_times)
        writer.endObject()
    }
}
