/*
 * Converts ResponseAllGame to and from a JSON object whose single key is "list", passing each
 * element to the adapter Moshi supplies for a list of TeamUpTopBean. fromJson reads keys in any
 * order, keeps only "list" and skips every other name and value. toJson always writes the key. A
 * JSON null list or a null ResponseAllGame passed to toJson throws instead of being stored or
 * written.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseAllGameJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAllGame>() {
    /**
     * selectName returns index 0 when the current key matches "list".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfTeamUpTopBeanAdapter: JsonAdapter<List<TeamUpTopBean>> =
        moshi.adapter<List<TeamUpTopBean>>(Types.newParameterizedType(MutableList::class.java,
                TeamUpTopBean::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): ResponseAllGame {
        var list: List<TeamUpTopBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = mutableListOfTeamUpTopBeanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("list", "list", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAllGame().apply {
            // If the key was absent, the default empty list is kept.
            this.list = list ?: this.list
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseAllGame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfTeamUpTopBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ResponseAllGame").append(')')
    }
}
