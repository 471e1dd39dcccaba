/*
 * Reads and writes ResponseHomeFriend as a JSON object whose only used key, "list", holds
 * FriendBeans items; other keys are skipped. fromJson records presence with a flag rather than a
 * null check. Because of this, the list is set to whatever the adapter returns, null included,
 * whenever the key appears.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseHomeFriendJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseHomeFriend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableMutableListOfFriendBeansAdapter: JsonAdapter<MutableList<FriendBeans>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, FriendBeans::class.java), emptySet(), "list")

    override fun toString(): String {
        // 40 = 21 for "GeneratedJsonAdapter(" + 18 for the type name + 1 closing parenthesis.
        val size = 29 + 11
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("ResponseHomeFriend")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseHomeFriend {
        reader.beginObject()
        var list: MutableList<FriendBeans>? = null
        // list is null both when the key is missing and when the adapter returns null; only this
        // flag tells those two cases apart.
        var isSet = false
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no unexpectedNull check here, unlike the other adapters, because
                    // the field is declared nullable.
                    list = nullableMutableListOfFriendBeansAdapter.fromJson(reader)
                    isSet = true
                }
            }
        }
        reader.endObject()
        val result = ResponseHomeFriend()
        // If the key never appeared, the list keeps the empty list that the constructor creates.
        if(isSet) {
            result.list = list
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseHomeFriend?) {

        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("list")
            nullableMutableListOfFriendBeansAdapter.toJson(writer, value.list)
            writer.endObject()
        }
    }

}
