/*
 * Converts between a JSON object and FriendBean with Moshi. fromJson walks the object's keys,
 * matches each one against the options table, and reads its value with a shared adapter for that
 * type. toJson writes all sixteen keys in a fixed order. While reading, every field is required
 * and may not be null, except interest_attitude, whose presence is tracked in a bit mask. If that
 * key was seen, the public constructor is called directly; otherwise a constructor that takes the
 * mask is found by reflection once, cached in constructorRef, and left to apply FriendBean's own
 * default.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class FriendBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FriendBean>() {

    /**
     * Key order here fixes the index selectName returns for each key, and the when branches in
     * fromJson are numbered to match. Adding, removing or reordering a key means renumbering those
     * branches, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "age", "avatar_small", "city", "combat_experience",
        "gender", "height", "is_vip", "nickname", "online_time",
        "personality_iam", "photo", "signature", "uid", "weight",
        "is_real", "interest_attitude"

    )

    /**
     * One adapter serves every Int field (age, height, is_vip, weight, is_real); the name passed
     * is simply the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "age")
    /**
     * Shared by all nine String fields, from avatar_small through interest_attitude, both when
     * reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "avatar_small")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(), "online_time")
    /**
     * Built for the parameterized type MutableList<PhotoBean>, so photo is decoded as a JSON array
     * whose elements each go through the PhotoBean adapter Moshi resolves.
     */
    private val mutableListOfPhotoBeanAdapter: JsonAdapter<MutableList<PhotoBean>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, PhotoBean::class.java), emptySet<Annotation>(), "photo"
    )

    @Volatile
    private var constructorRef: Constructor<FriendBean>? = null

    override fun toString(): String {
        // Yields the fixed label GeneratedJsonAdapter(FriendBean), 31 characters, which fits the
        // initial capacity of 32.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("FriendBean").append(')')
        }
    }

    /**
     * Fills one nullable local per field, then builds the FriendBean once endObject succeeds. If a
     * key appears twice, its last value wins. A JSON null for a known key throws at once through
     * unexpectedNull. A required key never seen throws missingProperty after the loop, naming the
     * first absent field in argument order.
     */
    override fun fromJson(reader: JsonReader): FriendBean {
        reader.beginObject()

        var age: Int? = null
        var avatarSmall: String? = null
        var city: String? = null
        var combatExperience: String? = null
        var gender: String? = null
        var height: Int? = null
        var isVip: Int? = null
        var nickname: String? = null
        var onlineTime: Long? = null
        var personalityIam: String? = null
        var photo: MutableList<PhotoBean>? = null
        var signature: String? = null
        var uid: String? = null
        var weight: Int? = null
        var isReal: Int? = null
        var interestAttitude: String? = null
        // Starts with all 32 bits set. Only bit 15 (0x8000) is ever cleared, and only when
        // interest_attitude is read. A bit still set tells the synthetic constructor to use that
        // parameter's default.
        var mask: Int = -1

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    age = intAdapter.fromJson(reader)
                    if (age == null) {
                        // Names the Kotlin property first and the JSON key second; every branch
                        // below follows the same pattern.
                        throw JsonUtil.unexpectedNull("age", "age", reader)
                    }
                }

                1 -> {
                    avatarSmall = stringAdapter.fromJson(reader)
                    if (avatarSmall == null) {
                        throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                }

                2 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw JsonUtil.unexpectedNull("city", "city", reader)
                    }
                }

                3 -> {
                    combatExperience = stringAdapter.fromJson(reader)
                    if (combatExperience == null) {
                        throw JsonUtil.unexpectedNull("combat_experience", "combat_experience", reader)
                    }
                }

                4 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw JsonUtil.unexpectedNull("gender", "gender", reader)
                    }
                }

                5 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw JsonUtil.unexpectedNull("height", "height", reader)
                    }
                }

                6 -> {
                    isVip = intAdapter.fromJson(reader)
                    if (isVip == null) {
                        throw JsonUtil.unexpectedNull("is_vip", "is_vip", reader)
                    }
                }

                7 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    }
                }

                8 -> {
                    onlineTime = longAdapter.fromJson(reader)
                    if (onlineTime == null) {
                        throw JsonUtil.unexpectedNull("online_time", "online_time", reader)
                    }
                }

                9 -> {
                    personalityIam = stringAdapter.fromJson(reader)
                    if (personalityIam == null) {
                        throw JsonUtil.unexpectedNull("personality_iam", "personality_iam", reader)
                    }
                }

                10 -> {
                    // The list returned here is stored as is and handed to the constructor, so
                    // FriendBean receives the adapter's own MutableList instance.
                    photo = mutableListOfPhotoBeanAdapter.fromJson(reader)
                    if (photo == null) {
                        throw JsonUtil.unexpectedNull("photo", "photo", reader)
                    }
                }

                11 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw JsonUtil.unexpectedNull("signature", "signature", reader)
                    }
                }

                12 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    }
                }

                13 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw JsonUtil.unexpectedNull("weight", "weight", reader)
                    }
                }

                14 -> {
                    isReal = intAdapter.fromJson(reader)
                    if (isReal == null) {
                        throw JsonUtil.unexpectedNull("is_real", "is_real", reader)
                    }
                }

                15 -> {
                    interestAttitude = stringAdapter.fromJson(reader)
                    if (interestAttitude == null) {
                        throw JsonUtil.unexpectedNull("interest_attitude", "interest_attitude", reader)
                    }
                    // Clearing the bit from -1 gives -1 and 0x8000.inv() = -32769, the exact value
                    // tested after endObject; reading the key twice clears the same bit again and
                    // leaves -32769.
                    mask = mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()

        // interest_attitude was present, so no default value is needed
        if (mask == -32769) {
            // interestAttitude is a nullable var, so it is cast to String below. The cast holds
            // because the only path that clears bit 15 also threw on a null value.
            @Suppress("UNCHECKED_CAST")
            return FriendBean(
                age ?: throw JsonUtil.missingProperty(
                    "age",
                    "age",
                    reader
                ),
                avatarSmall ?: throw JsonUtil.missingProperty("avatar_small", "avatar_small", reader),
                city ?: throw JsonUtil.missingProperty("city", "city", reader),
                combatExperience ?: throw JsonUtil.missingProperty(
                    "combat_experience",
                    "combat_experience",
                    reader
                ),
                gender ?: throw JsonUtil.missingProperty("gender", "gender", reader),
                height ?: throw JsonUtil.missingProperty("height", "height", reader),
                isVip ?: throw JsonUtil.missingProperty("is_vip", "is_vip", reader),
                nickname ?: throw JsonUtil.missingProperty("nickname", "nickname", reader),
                onlineTime ?: throw JsonUtil.missingProperty("online_time", "online_time", reader),
                personalityIam ?: throw JsonUtil.missingProperty(
                    "personality_iam",
                    "personality_iam",
                    reader
                ),
                photo ?: throw JsonUtil.missingProperty("photo", "photo", reader),
                signature ?: throw JsonUtil.missingProperty("signature", "signature", reader),
                uid ?: throw JsonUtil.missingProperty("uid", "uid", reader),
                weight ?: throw JsonUtil.missingProperty("weight", "weight", reader),
                isReal ?: throw JsonUtil.missingProperty("is_real", "is_real", reader),
                interestAttitude as String
            )
        }

        // Synthetic constructor that fills in defaults for the bits set in the mask
        val localConstructor: Constructor<FriendBean> =
            this.constructorRef ?: FriendBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }


        // Reached only when interest_attitude never appeared. interestAttitude is still null and
        // is passed as is, while the set bit 15 in mask tells the constructor to substitute
        // FriendBean's default. The trailing null fills the marker parameter. The looked-up
        // signature is the sixteen field types, an Int for the mask and the marker class, which
        // matches these eighteen arguments. Any other absent field still throws here exactly as in
        // the direct path.
        return localConstructor.newInstance(
            age ?: throw JsonUtil.missingProperty(
                "age",
                "age",
                reader
            ),
            avatarSmall ?: throw JsonUtil.missingProperty("avatar_small", "avatar_small", reader),
            city ?: throw JsonUtil.missingProperty("city", "city", reader),
            combatExperience ?: throw JsonUtil.missingProperty(
                "combat_experience",
                "combat_experience",
                reader
            ),
            gender ?: throw JsonUtil.missingProperty("gender", "gender", reader),
            height ?: throw JsonUtil.missingProperty("height", "height", reader),
            isVip ?: throw JsonUtil.missingProperty("is_vip", "is_vip", reader),
            nickname ?: throw JsonUtil.missingProperty("nickname", "nickname", reader),
            onlineTime ?: throw JsonUtil.missingProperty("online_time", "online_time", reader),
            personalityIam ?: throw JsonUtil.missingProperty(
                "personality_iam",
                "personality_iam",
                reader
            ),
            photo ?: throw JsonUtil.missingProperty("photo", "photo", reader),
            signature ?: throw JsonUtil.missingProperty("signature", "signature", reader),
            uid ?: throw JsonUtil.missingProperty("uid", "uid", reader),
            weight ?: throw JsonUtil.missingProperty("weight", "weight", reader),
            isReal ?: throw JsonUtil.missingProperty("is_real", "is_real", reader),
            interestAttitude,
            mask,
            null
        )
    }

    /**
     * Writes all sixteen keys in the same order as the options table, always emitting every one
     * and never omitting defaults. Values go through the same shared adapters used for reading. A
     * null FriendBean throws, and nullable output needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: FriendBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("age")
        intAdapter.toJson(writer, value_.age)

        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)

        writer.name("city")
        stringAdapter.toJson(writer, value_.city)

        writer.name("combat_experience")
        stringAdapter.toJson(writer, value_.combat_experience)

        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)

        writer.name("height")
        intAdapter.toJson(writer, value_.height)

        writer.name("is_vip")
        intAdapter.toJson(writer, value_.is_vip)

        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("online_time")
        longAdapter.toJson(writer, value_.online_time)

        writer.name("personality_iam")
        stringAdapter.toJson(writer, value_.personality_iam)

        writer.name("photo")
        // Goes through the list adapter, so photo comes out as a JSON array with one object per
        // PhotoBean.
        mutableListOfPhotoBeanAdapter.toJson(writer, value_.photo)

        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)

        writer.name("is_real")
        intAdapter.toJson(writer, value_.is_real)

        writer.name("interest_attitude")
        stringAdapter.toJson(writer, value_.interest_attitude)
        // Closes the object opened by beginObject; every name written above must have been
        // followed by exactly one value for this to succeed.
        writer.endObject()
    }

}
