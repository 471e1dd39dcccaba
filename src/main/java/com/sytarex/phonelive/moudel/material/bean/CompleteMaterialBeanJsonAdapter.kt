/*
 * Converts CompleteMaterialBean to and from a JSON object with Moshi. fromJson reads each known
 * key into a nullable local, skips unknown keys and rejects explicit nulls. It then copies only
 * the keys that appeared onto a freshly constructed bean, so absent keys keep the bean's own
 * defaults. toJson writes all thirteen fields in a fixed order. The three delegate adapters are
 * resolved once from the Moshi instance passed in and reused on every call.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CompleteMaterialBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteMaterialBean>() {
    /**
     * The key order here fixes the indices that selectName returns, from uid at 0 to
     * social_orientation at 12. Each branch in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uid",
            "nickname",
            "birth_date",
            "height",
            "weight",
            "gender",
            "avatar",
            "personality_iam",
            "personality_like",
            "personality_refuse",
            "interest_attitude",
            "gender_orientation",
            "social_orientation")

    /**
     * Shared by all nine String fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Handles only birth_date; it is typed nullable so fromJson can test its result against null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
            emptySet(), "birth_date")

    /**
     * Reused for height, weight and gender.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
            emptySet(), "height")

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CompleteMaterialBean").append(')') }

    override fun fromJson(reader: JsonReader): CompleteMaterialBean {
        // Each local stays null until its key is read, which is how the copy step after the loop
        // tells an absent key from a present one.
        var uid: String? = null
        var nickname: String? = null
        var birth_date: Long? = null
        var height: Int? = null
        var weight: Int? = null
        var gender: Int? = null
        var avatar: String? = null
        var personality_iam: String? = null
        var personality_like: String? = null
        var personality_refuse: String? = null
        var interest_attitude: String? = null
        var gender_orientation: String? = null
        var social_orientation: String? = null
        // beginObject makes a JSON value that is not an object, such as an array, fail before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed. A
            // repeated key simply overwrites the earlier value in its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, nested objects included, so the reader lands on
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        // An explicit JSON null is rejected here rather than falling back to the
                        // default. unexpectedNull builds the exception naming the field.
                        throw JsonUtil.unexpectedNull("uid", "uid",
                                reader)
                    }
                }
                1 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    }
                }
                2 -> {
                    birth_date = longAdapter.fromJson(reader)
                    if (birth_date == null) {
                        throw JsonUtil.unexpectedNull("birth_date", "birth_date", reader)
                    }
                }
                3 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw JsonUtil.unexpectedNull("height", "height", reader)
                    }
                }
                4 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw JsonUtil.unexpectedNull("weight", "weight", reader)
                    }
                }
                5 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) {
                        throw JsonUtil.unexpectedNull("gender", "gender", reader)
                    }
                }
                6 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        throw JsonUtil.unexpectedNull("avatar", "avatar", reader)
                    }
                }
                7 -> {
                    personality_iam = stringAdapter.fromJson(reader)
                    if (personality_iam == null) {
                        throw JsonUtil.unexpectedNull("personality_iam", "personality_iam", reader)
                    }
                }
                8 -> {
                    personality_like = stringAdapter.fromJson(reader)
                    if (personality_like == null) {
                        throw JsonUtil.unexpectedNull("personality_like", "personality_like", reader)
                    }
                }
                9 -> {
                    personality_refuse = stringAdapter.fromJson(reader)
                    if (personality_refuse == null) {
                        throw JsonUtil.unexpectedNull("personality_refuse", "personality_refuse", reader)
                    }
                }
                10 -> {
                    interest_attitude = stringAdapter.fromJson(reader)
                    if (interest_attitude == null) {
                        throw JsonUtil.unexpectedNull("interest_attitude", "interest_attitude", reader)
                    }
                }
                11 -> {
                    gender_orientation = stringAdapter.fromJson(reader)
                    if (gender_orientation == null) {
                        throw JsonUtil.unexpectedNull("gender_orientation", "gender_orientation", reader)
                    }
                }
                12 -> {
                    social_orientation = stringAdapter.fromJson(reader)
                    if (social_orientation == null) {
                        throw JsonUtil.unexpectedNull("social_orientation", "social_orientation", reader)
                    }
                }
            }
        }
        // endObject must follow the loop so that the reader is left past the closing brace for
        // whatever reads next.
        reader.endObject()

        // A missing key never throws, because the bean is built with its constructor defaults
        // first. An empty object {} yields uid "", height 175, weight 55, gender 1 and a birth
        // date of 2000-01-01.
        val null_instance = CompleteMaterialBean()

        // The elvis fallback keeps the constructor value for absent keys. For example, JSON
        // {"height":180} sets height to 180 and leaves weight at 55.
        null_instance.uid = uid ?: null_instance.uid
        null_instance.nickname = nickname ?: null_instance.nickname
        null_instance.birth_date = birth_date ?: null_instance.birth_date
        null_instance.height = height ?: null_instance.height
        null_instance.weight = weight ?: null_instance.weight
        null_instance.gender = gender ?: null_instance.gender
        null_instance.avatar = avatar ?: null_instance.avatar
        null_instance.personality_iam = personality_iam ?: null_instance.personality_iam
        null_instance.personality_like = personality_like ?: null_instance.personality_like
        null_instance.personality_refuse = personality_refuse ?: null_instance.personality_refuse
        null_instance.interest_attitude = interest_attitude ?: null_instance.interest_attitude
        null_instance.gender_orientation = gender_orientation ?: null_instance.gender_orientation
        null_instance.social_orientation = social_orientation ?: null_instance.social_orientation

        return null_instance
    }

    /**
     * Writes every field, defaults included, in the same order as options. A null bean throws, so
     * callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompleteMaterialBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("birth_date")
        longAdapter.toJson(writer, value_.birth_date)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("personality_iam")
        stringAdapter.toJson(writer, value_.personality_iam)
        writer.name("personality_like")
        stringAdapter.toJson(writer, value_.personality_like)
        writer.name("personality_refuse")
        stringAdapter.toJson(writer, value_.personality_refuse)
        writer.name("interest_attitude")
        stringAdapter.toJson(writer, value_.interest_attitude)
        writer.name("gender_orientation")
        stringAdapter.toJson(writer, value_.gender_orientation)
        writer.name("social_orientation")
        stringAdapter.toJson(writer, value_.social_orientation)
        writer.endObject()
    }
}
