/*
 * Converts JSON objects to and from SearchPersonal with Moshi, matching fourteen fixed keys. Four
 * delegate adapters (Int, String, Long and a list of PhotoBean) are built once from the supplied
 * Moshi and shared by every field of that type. fromJson collects each key's value into a nullable
 * local and builds the object only after the closing brace. A key that is absent, or set to JSON
 * null, ends decoding with an exception. toJson writes the same fourteen keys back in the same
 * order as the options table.
 */
package com.sytarex.phonelive.moudel.search.bean

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchPersonalJsonAdapter(moshi: Moshi):JsonAdapter<SearchPersonal>(){

    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson must keep this order. Inserting a new name after "age" would move
     * "avatar_small" to index 2 while its branch still reads 1, so every later field would be
     * decoded into the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "avatar_small", "city",
            "combat_experience",
            "gender", "height", "is_vip", "nickname", "online_time", "personality_iam", "photo",
            "signature", "uid",
            "weight")

    /**
     * One adapter serves age, gender, height, is_vip, uid and weight. The "age" argument names
     * just one of those fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "age")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "avatar_small")

    /**
     * Only online_time is decoded as Long, so it can hold values beyond the Int range, which would
     * fail in the Int fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "online_time")

    /**
     * Types.newParameterizedType builds the List<PhotoBean> type at runtime, because a class
     * literal cannot carry a generic element type.
     */
    private val listOfPhotoBeanAdapter: JsonAdapter<List<PhotoBean>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PhotoBean::class.java),
            emptySet(), "photo")

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "SearchPersonal" + ')')
    }

    /**
     * Every field starts as null so that a key not yet seen can be told apart from a decoded
     * value. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SearchPersonal {
        var age: Int? = null
        var avatar_small: String? = null
        var city: String? = null
        var combat_experience: String? = null
        var gender: Int? = null
        var height: Int? = null
        var is_vip: Int? = null
        var nickname: String? = null
        var online_time: Long? = null
        var personality_iam: String? = null
        var photo: List<PhotoBean>? = null
        var signature: String? = null
        var uid: Int? = null
        var weight: Int? = null

        reader.beginObject();
        while (reader.hasNext()) {
            // A known key maps to its options index, and the branch decodes the value with the
            // matching delegate. A JSON null for any known key throws at once through
            // unexpectedNull instead of waiting for the end of the object.
            when (reader.selectName(options)) {
                0 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                1 -> avatar_small = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar_small", "avatar_small", reader)
                2 -> city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                3 -> combat_experience = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("combat_experience", "combat_experience", reader)
                4 -> gender = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                5 -> height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                6 -> is_vip = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_vip", "is_vip", reader)
                7 -> nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                8 -> online_time = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("online_time", "online_time", reader)
                9 -> personality_iam = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personality_iam", "personality_iam", reader)
                10 -> photo = listOfPhotoBeanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("photo", "photo", reader)
                11 -> signature = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signature", "signature", reader)
                12 -> uid = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                13 -> weight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weight", "weight", reader)
                -1 -> {
                    // selectName returns -1 for unknown names without consuming them. Both the
                    // name and its value must be skipped so that the next hasNext and selectName
                    // calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null. For example, a payload lacking "uid"
        // is read to the end and then fails here with missingProperty for uid. The checks run in
        // argument order, so only the first missing field in this order is reported.
        return SearchPersonal(age ?: throw Util.missingProperty("age", "age", reader),
                avatar_small ?: throw Util.missingProperty("avatar_small", "avatar_small", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                combat_experience ?: throw Util.missingProperty("combat_experience", "combat_experience",
                        reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                height ?: throw Util.missingProperty("height", "height", reader),
                is_vip ?: throw Util.missingProperty("is_vip", "is_vip", reader),
                nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                online_time ?: throw Util.missingProperty("online_time", "online_time", reader),
                personality_iam ?: throw Util.missingProperty("personality_iam", "personality_iam",
                        reader), photo ?: throw Util.missingProperty("photo", "photo", reader),
                signature ?: throw Util.missingProperty("signature", "signature", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                weight ?: throw Util.missingProperty("weight", "weight", reader))
    }

    /**
     * Writes every field unconditionally, in the same order as the options table, so the output
     * always holds all fourteen keys. A null SearchPersonal throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchPersonal?) {
        value_ ?: throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")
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
        intAdapter.toJson(writer, value_.gender)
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
        listOfPhotoBeanAdapter.toJson(writer, value_.photo)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("uid")
        intAdapter.toJson(writer, value_.uid)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

}
