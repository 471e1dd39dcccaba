/*
 * Reads and writes ResponseMineSkillSwitch as a JSON object whose only recognised key is "switch".
 * Unlike the list adapters, this field is required: a missing key and a null value both throw,
 * while unknown keys are skipped.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ResponseMineSkillSwitch json解析器
 */
class ResponseMineSkillSwitchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseMineSkillSwitch>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("switch")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),"switch")

    override fun toString(): String {
        // Capacity 45 = 21 prefix + 23 name + 1 bracket.
        return StringBuilder(45).apply {
            append("GeneratedJsonAdapter(").append("ResponseMineSkillSwitch")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ResponseMineSkillSwitch {
        // Nullable so a key that never appeared can be told apart from one that was read.
        var switch: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here; a repeated key keeps the last value.
                0 -> switch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("switch", "switch", reader)
            }
        }
        reader.endObject()
        // For {} this throws because switch stayed null; for {"switch":1,"x":2} the extra key is
        // skipped and switch is 1.
        return ResponseMineSkillSwitch(
            switch = switch ?: throw Util.missingProperty("switch", "switch", reader)
        )
    }

    /**
     * Writing null throws; callers needing nulls use the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, rmss: ResponseMineSkillSwitch?) {
        if (rmss == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("switch")
        intAdapter.toJson(writer, rmss.switch)
        writer.endObject()
    }
}
