/*
 * Reads and writes SkillAttributeList as a JSON object with the keys field, type, max, name, hint
 * and list. fromJson collects the values into nullable locals. It treats the first five keys as
 * required and list as optional, and records in a bit mask whether list was supplied. When list is
 * present it calls the ordinary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, so the data class default (an empty ArrayList) fills list.
 * toJson always writes all six keys.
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
 * description : 技能属性
 */
class SkillAttributeListJsonAdapter(moshi: Moshi) : JsonAdapter<SkillAttributeList>() {
    @Volatile
    private var constructorRef: Constructor<SkillAttributeList>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("field", "type", "max", "name",
            "hint", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "field")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    /**
     * The element type is built as MutableList<ChildList>, so each nested object is parsed by the
     * adapter Moshi supplies for ChildList.
     */
    private val mutableListOfChildListAdapter: JsonAdapter<MutableList<ChildList>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChildList::class.java),
                    emptySet(), "list")

    override fun fromJson(reader: JsonReader): SkillAttributeList {
        var field: String? = null
        var type: Int? = null
        var max: Int? = null
        var name: String? = null
        var hint: String? = null
        var list: MutableList<ChildList>? = null

        reader.beginObject()
        // Bit i stands for constructor parameter i, and a set bit means "use the default". The
        // mask starts at -1 with every bit set, and only bit 5 (0x20, list) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unknown keys are skipped above; an explicit JSON null for any key, list
                // included, throws right away.
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                4 -> hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint",
                        reader)
                5 -> {
                    list = mutableListOfChildListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                    // Clears bit 5 once list has been read, so -1 (0xFFFFFFFF) becomes 0xFFFFFFDF.
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffdf only when list was read; if list was absent it stays -1 and
        // the else branch runs.
        return if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SkillAttributeList(field ?: throw Util.missingProperty("field_", "field", reader), type
                    ?: throw Util.missingProperty("type", "type", reader), max
                    ?: throw Util.missingProperty("max", "max", reader), name
                    ?: throw Util.missingProperty("name", "name", reader), hint
                    ?: throw Util.missingProperty("hint", "hint", reader), list as MutableList<ChildList>)
        } else {
            // Some defaulted parameters are missing, use the synthetic defaults constructor
            val localConstructor: Constructor<SkillAttributeList> = this.constructorRef
                    ?: SkillAttributeList::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The synthetic constructor takes the six values, then the mask, then a marker passed
            // as null. Because bit 5 is set, it ignores the null list and uses arrayListOf(). Any
            // missing required key still throws missingProperty before the call.
            localConstructor.newInstance(field ?: throw Util.missingProperty("field_", "field", reader),
                    type ?: throw Util.missingProperty("type", "type", reader), max
                    ?: throw Util.missingProperty("max", "max", reader), name
                    ?: throw Util.missingProperty("name", "name", reader), hint
                    ?: throw Util.missingProperty("hint", "hint", reader), list, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkillAttributeList?) {
        if (value_ == null) {
            // Null is rejected; nullable values need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("hint")
        stringAdapter.toJson(writer, value_.hint)
        writer.name("list")
        // list is written even when it is empty, so the key is always present in the output.
        mutableListOfChildListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(40).append("GeneratedJsonAdapter(")
                .append("SkillAttributeList").append(')').toString())
    }
}
