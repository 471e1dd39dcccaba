/*
 * Reads and writes ResponseSkillFilter through Moshi using one key, list, whose elements are
 * handled by the SkillFilterTypeBean list adapter. Unknown keys are skipped while reading, and a
 * present list replaces the empty default. An explicit null for list throws. Writing always emits
 * list and refuses a null object.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSkillFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSkillFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfSkillFilterTypeBeanAdapter:
            JsonAdapter<MutableList<SkillFilterTypeBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            SkillFilterTypeBean::class.java), emptySet(), "list")

    /**
     * 41 is the 21-character prefix plus the 19-character class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseSkillFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseSkillFilter {
        var list: MutableList<SkillFilterTypeBean>? = null
        reader.beginObject()
        // If list appears twice, the second value replaces the first.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = mutableListOfSkillFilterTypeBeanAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ResponseSkillFilter().apply {
            // A payload of {} yields the initial empty list, not null.
            this.list = list ?: this.list
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseSkillFilter?) {
        // Null input throws NullPointerException; wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfSkillFilterTypeBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
