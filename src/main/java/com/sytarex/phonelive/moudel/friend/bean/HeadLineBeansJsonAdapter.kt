/*
 * Converts HeadLineBeans to and from a JSON object with nine snake_case keys using Moshi. The key
 * table and two shared value adapters, one for strings and one for Int, are built once per adapter
 * and used by both directions. Reading stores each key in a nullable local and rejects an explicit
 * JSON null at once. After the object closes, it rejects any key that never appeared, so every
 * property is required. Writing emits all nine keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class HeadLineBeansJsonAdapter(moshi: Moshi) : JsonAdapter<HeadLineBeans>() {

    /**
     * Positions in this list are the indices that selectName returns in fromJson, so reordering or
     * inserting a key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar_small", "gift_img", "gift_name", "gift_num", "nickname", "time", "to_nickname", "touid", "uid")

    /**
     * One String adapter serves all seven text keys; the key name passed here only labels the
     * error raised if Moshi finds no adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar_small")

    /**
     * Shared by gift_num and time, the only two numeric keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gift_num")

    override fun toString(): String {
        // The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for
        // the class name and 1 for the closing parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("HeadLineBeans").append(')').toString()
    }

    /**
     * A repeated key overwrites the value read earlier, so the last occurrence in the object wins.
     */
    override fun fromJson(reader: JsonReader): HeadLineBeans {
        reader.beginObject()
        // Null in these locals means the key has not been read yet; they are checked only after
        // the whole object is consumed.
        var avatarSmall: String? = null
        var giftImg: String? = null
        var giftName: String? = null
        var giftNum: Int? = null
        var nickname: String? = null
        var time: Int? = null
        var toNickname: String? = null
        var toUid: String? = null
        var uid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatarSmall = stringAdapter.fromJson(reader)
                    // A present key whose value is JSON null fails here with unexpectedNull, apart
                    // from an absent key, which fails after the loop with missingProperty.
                    if (avatarSmall == null) {
                        throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                }

                1 -> {
                    giftImg = stringAdapter.fromJson(reader)
                    if (giftImg == null) {
                        throw JsonUtil.unexpectedNull("gift_img", "gift_img", reader)
                    }
                }

                2 -> {
                    giftName = stringAdapter.fromJson(reader)
                    if (giftName == null) {
                        throw JsonUtil.unexpectedNull("gift_name", "gift_name", reader)
                    }
                }

                3 -> {
                    giftNum = intAdapter.fromJson(reader)
                    if (giftNum == null) {
                        throw JsonUtil.unexpectedNull("gift_num", "gift_num", reader)
                    }
                }

                4 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    }
                }

                5 -> {
                    time = intAdapter.fromJson(reader)
                    if (time == null) {
                        throw JsonUtil.unexpectedNull("time", "time", reader)
                    }
                }

                6 -> {
                    toNickname = stringAdapter.fromJson(reader)
                    if (toNickname == null) {
                        throw JsonUtil.unexpectedNull("to_nickname", "to_nickname", reader)
                    }
                }

                7 -> {
                    toUid = stringAdapter.fromJson(reader)
                    if (toUid == null) {
                        throw JsonUtil.unexpectedNull("touid", "touid", reader)
                    }
                }

                8 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    }
                }

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The checks run in declaration order, so only the first absent key is reported: an object
        // lacking both gift_num and uid fails naming gift_num.
        reader.endObject()
        return if (avatarSmall == null) {
            throw JsonUtil.missingProperty("avatar_small", "avatar_small", reader)
        } else if (giftImg == null) {
            throw JsonUtil.missingProperty("gift_img", "gift_img", reader)
        } else if (giftName == null) {
            throw JsonUtil.missingProperty("gift_name", "gift_name", reader)
        } else if (giftNum == null) {
            throw JsonUtil.missingProperty("gift_num", "gift_num", reader)
        } else if (nickname == null) {
            throw JsonUtil.missingProperty("nickname", "nickname", reader)
        } else if (time == null) {
            throw JsonUtil.missingProperty("time", "time", reader)
        } else if (toNickname == null) {
            throw JsonUtil.missingProperty("to_nickname", "to_nickname", reader)
        } else if (toUid == null) {
            throw JsonUtil.missingProperty("touid", "touid", reader)
        } else if (uid == null) {
            throw JsonUtil.missingProperty("uid", "uid", reader)
        } else HeadLineBeans(avatarSmall, giftImg, giftName, giftNum, nickname, time, toNickname, toUid, uid)
    }

    /**
     * Writes every property, since none is optional; a null value throws instead of writing JSON
     * null, and callers who need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HeadLineBeans?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("avatar_small")
            stringAdapter.toJson(writer, value_.avatar_small)
            writer.name("gift_img")
            stringAdapter.toJson(writer, value_.gift_img)
            writer.name("gift_name")
            stringAdapter.toJson(writer, value_.gift_name)
            writer.name("gift_num")
            intAdapter.toJson(writer, value_.gift_num)
            writer.name("nickname")
            stringAdapter.toJson(writer, value_.nickname)
            writer.name("time")
            intAdapter.toJson(writer, value_.time)
            writer.name("to_nickname")
            stringAdapter.toJson(writer, value_.to_nickname)
            writer.name("touid")
            stringAdapter.toJson(writer, value_.touid)
            writer.name("uid")
            stringAdapter.toJson(writer, value_.uid)
            writer.endObject()
        }
    }
}
