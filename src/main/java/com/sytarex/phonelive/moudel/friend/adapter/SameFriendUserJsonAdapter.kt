/*
 * Reads and writes SameFriendUser as a flat JSON object with twelve keys: eight strings and four
 * integers. Two delegate adapters from the supplied Moshi instance do the value work,
 * stringAdapter for every string field and intAdapter for every integer field. fromJson fills
 * nullable locals while scanning keys in any order, then copies only the ones it saw onto a new
 * SameFriendUser, so absent keys keep the class defaults. toJson writes all twelve keys in the
 * declared order whatever their values.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class SameFriendUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SameFriendUser>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "nickname", "gender",
        "age", "avatar_small", "combat_experience", "height", "weight", "say_hello_count",
        "gift_count", "is_online", "is_real")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * Resolved for the primitive int type and shared by all four integer fields, so they all use
     * Moshi's built-in int handling.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "say_hello_count")

    override fun toString(): String = "GeneratedJsonAdapter(SameFriendUser)"

    override fun fromJson(reader: JsonReader): SameFriendUser {
        reader.beginObject()
        // Null here means the key has not appeared yet, and that is the signal used at the end to
        // keep the class default.
        var uid: String? = null
        var nickname: String? = null
        var gender: String? = null
        var age: String? = null
        var avatar_small: String? = null
        var combat_experience: String? = null
        var height: String? = null
        var weight: String? = null
        var say_hello_count: Int? = null
        var gift_count: Int? = null
        var is_online: Int? = null
        var is_real: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }

                // If a key repeats, the later value overwrites the earlier one; a null value for
                // any known key throws JsonDataException naming that key.
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid",
                        reader)
                }

                1 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname", "nickname",
                        reader)
                }

                2 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender",
                        "gender", reader)
                }

                3 -> {
                    age = stringAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age",
                        reader)
                }

                4 -> {
                    avatar_small = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "avatar_small", "avatar_small", reader)
                }

                5 -> {
                    combat_experience = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "combat_experience", "combat_experience", reader)
                }

                6 -> {
                    height = stringAdapter.fromJson(reader) ?: throw unexpectedNull("height",
                        "height", reader)
                }

                7 -> {
                    weight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("weight",
                        "weight", reader)
                }

                8 -> {
                    say_hello_count = intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("say_hello_count", "say_hello_count", reader)
                }

                9 -> {
                    gift_count = intAdapter.fromJson(reader) ?: throw unexpectedNull("gift_count",
                        "gift_count", reader)
                }

                // Any integer is stored as it is; only isOnline interprets it, as true for 1.
                10 -> {
                    is_online = intAdapter.fromJson(reader) ?: throw unexpectedNull("is_online",
                        "is_online", reader)
                }

                11 -> {
                    is_real = intAdapter.fromJson(reader) ?: throw unexpectedNull("is_real",
                        "is_real", reader)
                }
            }
        }
        // endObject needs the reader at the closing brace, which the hasNext loop ensures by
        // consuming every key.
        reader.endObject()
        // For example, {"uid":"7","is_online":1} yields uid 7 and is_online 1, while nickname
        // through weight stay "" and the other integers stay 0.
        return SameFriendUser().apply {
            this.uid = uid ?: this.uid
            this.nickname = nickname ?: this.nickname
            this.gender = gender ?: this.gender
            this.age = age ?: this.age
            this.avatar_small = avatar_small ?: this.avatar_small
            this.combat_experience = combat_experience ?: this.combat_experience
            this.height = height ?: this.height
            this.weight = weight ?: this.weight
            this.say_hello_count = say_hello_count ?: this.say_hello_count
            this.gift_count = gift_count ?: this.gift_count
            this.is_online = is_online ?: this.is_online
            this.is_real = is_real ?: this.is_real
        }
    }

    /**
     * A null value throws NullPointerException; callers that want a JSON null must use nullSafe()
     * on this adapter.
     */
    override fun toJson(writer: JsonWriter, value: SameFriendUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty strings and zeros, so a round trip through
        // fromJson restores the same values.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("age")
        stringAdapter.toJson(writer, value.age)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value.avatar_small)
        writer.name("combat_experience")
        stringAdapter.toJson(writer, value.combat_experience)
        writer.name("height")
        stringAdapter.toJson(writer, value.height)
        writer.name("weight")
        stringAdapter.toJson(writer, value.weight)
        writer.name("say_hello_count")
        intAdapter.toJson(writer, value.say_hello_count)
        writer.name("gift_count")
        intAdapter.toJson(writer, value.gift_count)
        writer.name("is_online")
        intAdapter.toJson(writer, value.is_online)
        writer.name("is_real")
        intAdapter.toJson(writer, value.is_real)
        writer.endObject()
    }
}
