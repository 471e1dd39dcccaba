/*
 * Converts SkillPictureList to and from a JSON object with "id" and "picture" keys, reusing
 * Moshi's Int and String adapters. Unlike a class with defaults, both properties are required.
 * fromJson skips unknown keys, throws when either value is an explicit null, and throws again
 * after the object ends if either key never appeared. toJson writes "id" then "picture" and
 * refuses a null value.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillPictureListJsonAdapter(moshi: Moshi): JsonAdapter<SkillPictureList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "picture")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "picture")

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("SkillPictureList").append(')').toString()
    }

    /**
     * The locals start as null so that null means "key not seen"; the constructor call below turns
     * any such null into a missing-property error.
     */
    override fun fromJson(reader: JsonReader): SkillPictureList {
        var id: Int? = null
        var picture: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> picture = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("picture", "picture", reader)
            }
        }
        reader.endObject()
        return SkillPictureList(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillPictureList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.endObject()
    }
}
