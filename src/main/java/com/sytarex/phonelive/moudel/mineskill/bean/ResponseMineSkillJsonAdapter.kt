/*
 * Converts ResponseMineSkill to and from a JSON object whose only recognised key is "list",
 * holding mineSkill entries that a nested list adapter parses. fromJson records each parameter it
 * reads in a bit mask. If "list" was read, it calls the plain constructor. Otherwise it calls a
 * reflected constructor, looked up once and cached in constructorRef. toJson writes the same
 * single key back.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ResponseMineSkill json解析器
 */
class ResponseMineSkillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseMineSkill>() {
    /**
     * selectName returns an index into this table, so branch 0 in fromJson means "list".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val mutableListOfmineSkillAdapter =
        moshi.adapter<MutableList<mineSkill>>(Types.newParameterizedType(List::class.java, mineSkill::class.java),
            emptySet(), "list")
    
    @Volatile
    private var constructorRef: Constructor<ResponseMineSkill>? = null
    
    override fun toString(): String {
        // Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the
        // bracket.
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("ResponseMineSkill")
            append(')')
        }.toString()
    }
    
    override fun fromJson(reader: JsonReader): ResponseMineSkill {
        var list: MutableList<mineSkill>? = null
        // All bits set means nothing has been read yet; bit 0 stands for list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = mutableListOfmineSkillAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop.
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            ResponseMineSkill(
                list = list as MutableList<mineSkill>
            )
        } else {
            // Reached when "list" never appeared: this constructor takes the list, the mask and a
            // marker, and a set bit tells Kotlin to use that parameter's default.
            val localConstructor: Constructor<ResponseMineSkill> = this.constructorRef ?:
            ResponseMineSkill::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: ResponseMineSkill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfmineSkillAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
