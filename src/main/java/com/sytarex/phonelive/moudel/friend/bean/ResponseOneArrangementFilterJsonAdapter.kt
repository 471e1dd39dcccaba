/*
 * Reads and writes ResponseOneArrangementFilter as a JSON object with an int "number" and a list
 * of SkillFilterType under "filter". fromJson skips unknown keys and collects the known values
 * into nullable locals. It then copies onto a freshly constructed object only the values it
 * actually read. toJson writes both keys in that order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseOneArrangementFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseOneArrangementFilter>() {
    /**
     * selectName maps "number" to 0 and "filter" to 1; any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "filter")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "number")

    private val mutableListOfSkillFilterTypeAdapter:
            JsonAdapter<MutableList<SkillFilterType>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            SkillFilterType::class.java), emptySet(), "filter")

    override fun toString(): String {
        // 50 = 21 for "GeneratedJsonAdapter(" + 28 for the type name + 1 closing parenthesis.
        val size = 48 + 2
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("ResponseOneArrangementFilter")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseOneArrangementFilter {
        reader.beginObject()
        var number: Int? = null
        var filter: MutableList<SkillFilterType>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws JsonDataException instead of falling back to
                // the default.
                0 -> number = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("number", "number",
                        reader)
                1 -> filter = mutableListOfSkillFilterTypeAdapter.fromJson(reader) ?:
                throw JsonUtil.unexpectedNull("filter", "filter", reader)
            }
        }
        reader.endObject()
        val result = ResponseOneArrangementFilter()
        // A missing key leaves the constructor defaults in place; for example, JSON with only
        // "filter" yields number 0.
        result.number = number ?: result.number
        result.filter = filter ?: result.filter
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseOneArrangementFilter?) {

        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("number")
            // number is a non-null Int, so this always writes a numeric value; a default 0 is
            // written even if the key was absent on input.
            intAdapter.toJson(writer, value.number)
            writer.name("filter")
            mutableListOfSkillFilterTypeAdapter.toJson(writer, value.filter)
            writer.endObject()
        }
    }

}
