/*
 * Converts BlackUserBean to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options, stores the decoded value in a local and clears that index's bit in mask. After
 * the object ends, it builds the bean through the primary constructor when all seven keys
 * appeared. Otherwise it uses Kotlin's default-argument constructor, looked up by reflection once
 * and cached in constructorRef, so absent keys keep their declared defaults. toJson writes all
 * seven keys in a fixed order, and both delegate adapters are obtained from the Moshi instance
 * when this adapter is created.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class BlackUserBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlackUserBean>() {
    /**
     * Key order is fixed: a key's index picks the when branch in fromJson and the mask bit it
     * clears, so reordering here means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "uid", "touid", "to_nickname", "to_avatar_small", "gender", "age")

    /**
     * One String adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "gender")

    /**
     * Caches the reflective constructor; if two threads miss at once, each looks it up and stores
     * an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<BlackUserBean>? = null

    override fun toString(): String {
        // 35 is the exact length of the resulting text: 21 for the prefix, 13 for BlackUserBean
        // and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("BlackUserBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BlackUserBean {
        var id: String? = null
        var uid: String? = null
        var touid: String? = null
        var to_nickname: String? = null
        var to_avatar_small: String? = null
        // gender starts at 0, not null, because the reflective constructor takes a primitive int
        // that cannot receive null; when the key is missing, bit 32 stays set and this 0 is
        // ignored in favour of the default.
        var gender: Int? = 0
        var age: String? = null
        // All bits start set; bit n is cleared when the key at options index n is read, so a low
        // bit still set means that property was absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default; only
                    // an absent key falls back to the default.
                    if (id == null) throw JsonUtil.unexpectedNull("id", "id", reader)
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // nothing else changes.
                    mask = mask and 1.inv()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    touid = stringAdapter.fromJson(reader)
                    if (touid == null) throw JsonUtil.unexpectedNull("touid", "touid", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    to_nickname = stringAdapter.fromJson(reader)
                    if (to_nickname == null) throw JsonUtil.unexpectedNull("to_nickname", "to_nickname", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    to_avatar_small = stringAdapter.fromJson(reader)
                    if (to_avatar_small == null) throw JsonUtil.unexpectedNull("to_avatar_small", "to_avatar_small", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) throw JsonUtil.unexpectedNull("gender", "gender", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    age = stringAdapter.fromJson(reader)
                    if (age == null) throw JsonUtil.unexpectedNull("age", "age", reader)

                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so the primary constructor can be used directly
        if (mask == 0xffffff80.toInt()) {
            return BlackUserBean(
                id as String,
                uid as String,
                touid as String,
                to_nickname as String,
                to_avatar_small as String,
                gender!!,
                age as String,
            )
        }

        // Parameters are the seven property types, then the Int mask, then the marker type Kotlin
        // appends to its default-argument constructor.
        val localConstructor: Constructor<BlackUserBean>? = this.constructorRef
            ?: BlackUserBean::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, String::class.java, Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Each set bit in mask makes Kotlin use that parameter's default instead of the passed
        // value. For example, JSON with only id and gender clears bits 1 and 32, giving
        // 0xffffffde, so uid, touid, to_nickname, to_avatar_small and age become empty strings
        // while the null locals passed for them are ignored.
        return localConstructor!!.newInstance(
            id, uid, touid, to_nickname, to_avatar_small,
            gender, age, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, bean: BlackUserBean?) {
        if (bean == null)
            // Null beans are refused outright; callers wanting null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written, including empty strings and 0, so reading the output back
        // through fromJson takes the all-present branch.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, bean.id)

        writer.name("uid")
        stringAdapter.toJson(writer, bean.uid)

        writer.name("touid")
        stringAdapter.toJson(writer, bean.touid)

        writer.name("to_nickname")
        stringAdapter.toJson(writer, bean.to_nickname)

        writer.name("to_avatar_small")
        stringAdapter.toJson(writer, bean.to_avatar_small)

        writer.name("gender")
        intAdapter.toJson(writer, bean.gender)


        writer.name("age")
        stringAdapter.toJson(writer, bean.age)

        writer.endObject()
    }
}
