/*
 * Converts FriendUserInfo to and from JSON objects with Moshi, handling twelve fields through
 * three value adapters for strings, ints and longs. Reading fills local variables and keeps a
 * bitmask of which keys have been seen. When every key was present the object is built directly.
 * Otherwise a reflected Kotlin default-argument constructor is called with the mask, so the
 * class's own defaults fill the absent fields. Writing emits all twelve fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Adapter instance whose only changing state is the lazily cached default-argument constructor,
 * filled on the first read that has missing keys.
 */
class FriendUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FriendUserInfo>() {

    /**
     * Index order here must match the branch numbers in fromJson, because selectName returns the
     * position of the matched name or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_city",
        "age", "avatar_small",
        "combat_experience",
        "gender",
        "height", "is_vip",
        "nickname",
        "online_time", "personality_iam",
        "weight",
        "is_real"
    )

    /**
     * One adapter per value type is shared by every field of that type; the field name passed here
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "address_city"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "age"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "online_time"
    )

    /**
     * Cached after the first reflective lookup; concurrent first reads may each look it up, and
     * every later read reuses the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FriendUserInfo>? = null

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("FriendUserInfo").append(')')
            .toString()
    }

    /**
     * Reads one object, rejects explicit nulls for any field, skips unknown keys and picks a
     * construction path from the bitmask once the object ends.
     */
    override fun fromJson(reader: JsonReader): FriendUserInfo {
        // These starting values stand in for absent keys only until construction; on the mask path
        // the constructor ignores any slot whose bit is still set.
        var address_city: String? = null
        var age: Int = 0
        var avatar_small: String? = null
        var combat_experience: String? = null
        var gender: String? = null
        var height: Int = 0
        var is_vip: Int = 0
        var nickname: String? = null
        var online_time: Long = 0L
        var personality_iam: String? = null
        var weight: Int = 0
        var is_real: Int = 0

        // One bit per field, cleared once that field has been read
        var pathologicalStatus = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped with its whole value, so extra server fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws rather than falling back to a default, so
                    // a key that is present must carry a real value.
                    address_city = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "address_city", "address_city", reader
                    )
                    // Bit 0 belongs to the first field; a repeated key clears the same bit again,
                    // and the later value overwrites the earlier one.
                    pathologicalStatus = pathologicalStatus and 1.inv()
                }
                1 -> {
                    age = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("age", "age", reader)
                    pathologicalStatus = pathologicalStatus and 2.inv()
                }
                2 -> {
                    avatar_small = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "avatar_small", "avatar_small", reader
                    )
                    pathologicalStatus = pathologicalStatus and 4.inv()
                }
                3 -> {
                    combat_experience = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "combat_experience", "combat_experience", reader
                    )
                    pathologicalStatus = pathologicalStatus and 8.inv()
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("gender", "gender", reader)
                    pathologicalStatus = pathologicalStatus and 0x10.inv()
                }
                5 -> {
                    height = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("height", "height", reader)
                    pathologicalStatus = pathologicalStatus and 0x20.inv()
                }
                6 -> {
                    is_vip = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("is_vip", "is_vip", reader)
                    pathologicalStatus = pathologicalStatus and 0x40.inv()
                }
                7 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "nickname", "nickname", reader
                    )
                    pathologicalStatus = pathologicalStatus and 0x80.inv()
                }
                8 -> {
                    online_time = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "online_time", "online_time", reader
                    )
                    pathologicalStatus = pathologicalStatus and 0x100.inv()
                }
                9 -> {
                    personality_iam = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "personality_iam", "personality_iam", reader
                    )
                    pathologicalStatus = pathologicalStatus and 0x200.inv()
                }
                10 -> {
                    weight = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "weight", "weight", reader
                    )
                    pathologicalStatus = pathologicalStatus and 0x400.inv()
                }
                11 -> {
                    is_real = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "is_real", "is_real", reader
                    )
                    pathologicalStatus = pathologicalStatus and 0x800.inv()
                }
                else -> {}
            }
        }

        reader.endObject()

        // Every field was present: use the primary constructor
        if (pathologicalStatus == -4096) {
            // -4096 is -1 with its low 12 bits cleared, so this branch runs only when all twelve
            // keys were read, and each string cast holds because each such key was given a
            // non-null value.
            return FriendUserInfo(
                address_city as String,
                age,
                avatar_small as String,
                combat_experience as String,
                gender as String,
                height,
                is_vip,
                nickname as String,
                online_time,
                personality_iam as String,
                weight,
                is_real
            )
        }

        // Some fields were missing: the synthetic default constructor fills them in from the mask
        val constructorRef = this.constructorRef ?: FriendUserInfo::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The mask goes in as the extra int argument and null fills the marker slot; for example,
        // if only age was missing the mask is -4096 | 2 = -4094, so bit 1 makes the constructor
        // use age's default and the 0 held locally is ignored.
        return constructorRef.newInstance(
            address_city, age, avatar_small, combat_experience, gender, height, is_vip, nickname, online_time, personality_iam, weight, is_real
            , pathologicalStatus, null
        )
    }


    /**
     * Writes every field each time, with no absent keys, in the same order as the read options.
     */
    override fun toJson(writer: JsonWriter, value: FriendUserInfo?) {
        // The adapter does not accept a null object itself; nullable values need the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("address_city")
            stringAdapter.toJson(writer, value.address_city)
            writer.name("age")
            intAdapter.toJson(writer, value.age)
            writer.name("avatar_small")
            stringAdapter.toJson(writer, value.avatar_small)
            writer.name("combat_experience")
            stringAdapter.toJson(writer, value.combat_experience)
            writer.name("gender")
            stringAdapter.toJson(writer, value.gender)
            writer.name("height")
            intAdapter.toJson(writer, value.height)
            writer.name("is_vip")
            intAdapter.toJson(writer, value.is_vip)
            writer.name("nickname")
            stringAdapter.toJson(writer, value.nickname)
            writer.name("online_time")
            longAdapter.toJson(writer, value.online_time)
            writer.name("personality_iam")
            stringAdapter.toJson(writer, value.personality_iam)
            writer.name("weight")
            intAdapter.toJson(writer, value.weight)
            writer.name("is_real")
            intAdapter.toJson(writer, value.is_real)
            writer.endObject()
        }
    }
}
