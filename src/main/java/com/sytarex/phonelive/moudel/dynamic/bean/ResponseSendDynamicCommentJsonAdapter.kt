/*
 * Converts ResponseSendDynamicComment to and from JSON with Moshi. fromJson matches each key by
 * its position in options, reads the value into a nullable local, and then builds the object,
 * throwing if any field is absent or null. toJson writes the same seven keys in the same order.
 * Int, Long and String values are handled by the adapters Moshi provides.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ResponseSendDynamicCommentJsonAdapter(moshi : Moshi) : JsonAdapter<ResponseSendDynamicComment>(){
    /**
     * Each name's index here is the case number in fromJson's when, so reordering these names
     * requires renumbering the cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cid", "is_first", "timestamp", "touid", "city", "author_gender", "author_age")

    /**
     * This one Int adapter serves cid, is_first and author_gender; the name argument only labels
     * it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,  emptySet(), "cid")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    /**
     * This adapter is shared by touid, city and author_age.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "touid")

    override fun fromJson(reader: JsonReader): ResponseSendDynamicComment {
        // Every local starts as null so that, after the loop, a key that never appeared can be
        // detected.
        var cid: Int? = null
        var isFirst: Int? = null
        var timestamp: Long? = null
        var touid: String? = null
        var city: String? = null
        var authorGender: Int? = null
        var authorAge: String? = null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                // An explicit JSON null fails here at once with unexpectedNull, while a key that
                // is absent fails only after the loop with missingProperty.
                0 -> cid = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("cid", "cid", reader)
                1 -> isFirst = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("is_first", "is_first", reader)
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("timestamp", "timestamp", reader)
                3 -> touid= stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("touid", "touid", reader)
                4 -> city = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("city", "city", reader)
                5 -> authorGender = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("author_gender", "author_gender", reader)
                6 -> authorAge = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("author_age", "author_age", reader)
                -1 -> {
                    // -1 means an unknown key: both the name and its value must be skipped,
                    // otherwise the next hasNext and selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins because each case overwrites its local. Any
        // local still null here throws missingProperty, which names the field.
        return  ResponseSendDynamicComment(cid = cid ?: throw JsonUtil.missingProperty("cid", "cid", reader),
            is_first = isFirst ?: throw JsonUtil.missingProperty("is_first" , "is_first", reader),
            timestamp = timestamp ?: throw JsonUtil.missingProperty("timestamp", "timestamp", reader),
            touid = touid ?: throw JsonUtil.missingProperty("touid", "touid", reader),
            city = city ?: throw JsonUtil.missingProperty("city", "city", reader),
            author_gender = authorGender?: throw JsonUtil.missingProperty("author_gender", "author_gender", reader),
            author_age = authorAge ?: throw JsonUtil.missingProperty("author_age", "author_age", reader))
    }

    override fun toJson(writer: JsonWriter, comment: ResponseSendDynamicComment?) {
        if (comment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cid")
        intAdapter.toJson(writer, comment!!.cid)

        writer.name("is_first")
        intAdapter.toJson(writer, comment!!.is_first)

        writer.name("timestamp")
        longAdapter.toJson(writer, comment!!.timestamp)

        writer.name("touid")
        stringAdapter.toJson(writer, comment!!.touid)

        writer.name("city")
        stringAdapter.toJson(writer, comment!!.city)

        writer.name("author_gender")
        intAdapter.toJson(writer, comment!!.author_gender)

        writer.name("author_age")
        stringAdapter.toJson(writer, comment!!.author_age)

        writer.endObject()
    }

    override fun toString(): String {
        // 48 is only an initial buffer size. The result is
        // "GeneratedJsonAdapter(ResponseSendDynamicComment)".
        val sb = java.lang.StringBuilder(48)
        return sb.append("GeneratedJsonAdapter(").append("ResponseSendDynamicComment").append(')')
            .toString()
    }
}
