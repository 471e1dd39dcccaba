/*
 * Converts VisitorBean objects to and from JSON with Moshi, reading eleven known keys through
 * shared long, int and string adapters. fromJson records each key it sees by clearing a bit in a
 * mask. If all eleven keys were seen, it calls the constructor directly. Otherwise it calls the
 * defaults-taking constructor, found by reflection and cached in constructorRef, so absent keys
 * get the data class defaults. toJson writes all eleven keys in a fixed order, and a key sent as
 * JSON null throws instead of falling back to its default.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VisitorBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VisitorBean>() {
    /**
     * The order of these names sets the indexes selectName returns (0 for id up to 10 for
     * signature), which the when branches and mask bits depend on, so reordering means changing
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "count", "nickname",
            "avatar_small", "time", "opposite_uid", "is_real", "gender", "age", "signature")

    /**
     * One adapter per value type serves every key of that type, for example longAdapter reads id,
     * time and opposite_uid.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nickname")

    /**
     * Both threads may look up the constructor before either stores it; each lookup finds the same
     * constructor, so the race only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<VisitorBean>? = null

    /**
     * The capacity 33 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VisitorBean").append(')') }

    /**
     * The placeholder zeros and nulls below are only read for keys whose mask bit is still set,
     * and the defaults constructor replaces those values.
     */
    override fun fromJson(reader: JsonReader): VisitorBean {
        var id: Long? = 0
        var type: Int? = 0
        var count: Int? = 0
        var nickname: String? = null
        var avatarSmall: String? = null
        var time: Long? = 0
        var oppositeUid: Long? = 0
        var isReal: Int? = 0
        var gender: Int? = 0
        var age: String? = null
        var signature: String? = null
        // -1 sets all bits; bit i is cleared when the key at index i is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read both times, and the later value wins because its
            // bit is already cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A key that is present but null is an error; it does not fall back to the
                        // default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clearing bit 0 marks id as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    avatarSmall = stringAdapter.fromJson(reader)
                    if (avatarSmall == null) {
                        throw Util.unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                    // 0x10 is bit 4, which marks avatar_small at index 4.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    time = longAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    oppositeUid = longAdapter.fromJson(reader)
                    if (oppositeUid == null) {
                        throw Util.unexpectedNull("opposite_uid", "opposite_uid", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isReal = intAdapter.fromJson(reader)
                    if (isReal == null) {
                        throw Util.unexpectedNull("is_real", "is_real", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    age = stringAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with its low 11 bits cleared, so every key was seen. For example, if
        // only id and nickname arrive, mask0 is -1 with bits 0 and 3 cleared, 0xFFFFFFF6, and the
        // reflective path runs.
        return if (mask0 == 0xFFFFF800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            VisitorBean(
                    id = id!!.toLong(),
                    type = type!!.toInt(),
                    count = count!!.toInt(),
                    nickname = nickname!!,
                    avatar_small = avatarSmall!!,
                    time = time!!.toLong(),
                    opposite_uid = oppositeUid!!.toLong(),
                    is_real = isReal!!.toInt(),
                    gender = gender!!.toInt(),
                    age = age!!,
                    signature = signature!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VisitorBean> = this.constructorRef ?:
            VisitorBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is cached so later partial objects skip the reflective lookup.
                this.constructorRef = it
            }
            // The eleven values are followed by mask0, whose set bits choose which arguments get
            // defaults, and null for the marker parameter.
            localConstructor.newInstance(
                    id,
                    type,
                    count,
                    nickname,
                    avatarSmall,
                    time,
                    oppositeUid,
                    isReal,
                    gender,
                    age,
                    signature,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisitorBean?) {
        // A null value is refused here; callers who need it must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are written even when they hold defaults, so an empty nickname is written as ""
        // and an unset id as 0.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.name("opposite_uid")
        longAdapter.toJson(writer, value_.opposite_uid)
        writer.name("is_real")
        intAdapter.toJson(writer, value_.is_real)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("age")
        stringAdapter.toJson(writer, value_.age)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
