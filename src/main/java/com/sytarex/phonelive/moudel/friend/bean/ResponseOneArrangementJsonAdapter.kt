/*
 * Converts ResponseOneArrangement objects to and from JSON with Moshi, mapping six snake_case keys
 * onto the class's properties. Reading walks the object once and sends each key through options to
 * one of four delegate adapters. Results are held in nullable locals so an absent key can be told
 * apart from a present one. The object is then built with its no-argument constructor, and only
 * the keys that were present overwrite its defaults. Writing emits all six keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseOneArrangementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseOneArrangement>() {
    /**
     * The order of these names fixes the indices selectName returns: index 0 is skill_list and 5
     * is dissolve_countdown. Inserting or reordering a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skill_list",
        "user_list", "type", "exists_group", "group_id", "dissolve_countdown")

    private val mutableListOfSkillInfoAdapter: JsonAdapter<MutableList<SkillInfo>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, SkillInfo::class.java),
        emptySet(), "skill_list")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "user_list")

    /**
     * One Int adapter serves type, exists_group and dissolve_countdown, although the name argument
     * mentions only type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "group_id")

    /**
     * The capacity of 44 is the exact length of the result: a 21-character prefix, the
     * 22-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseOneArrangement").append(')')
    }

    /**
     * A key repeated in the input is read each time, and the last value wins. A JSON null for any
     * known key throws through Util.unexpectedNull instead of falling back to the default.
     */
    override fun fromJson(reader: JsonReader): ResponseOneArrangement {
        var skillList: MutableList<SkillInfo>? = null
        var userList: MutableList<String>? = null
        var `type`: Int? = null
        var existsGroup: Int? = null
        var groupId: String? = null
        var dissolveCountdown: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    skillList = mutableListOfSkillInfoAdapter.fromJson(reader)
                    if (skillList == null) {
                        throw Util.unexpectedNull("skill_list", "skill_list", reader)
                    }
                }
                1 -> {
                    userList = mutableListOfStringAdapter.fromJson(reader)
                    if (userList == null) {
                        throw Util.unexpectedNull("user_list", "user_list", reader)
                    }
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    existsGroup = intAdapter.fromJson(reader)
                    if (existsGroup == null) {
                        throw Util.unexpectedNull("exists_group", "exists_group", reader)
                    }
                }
                4 -> {
                    groupId = stringAdapter.fromJson(reader)
                    if (groupId == null) {
                        throw Util.unexpectedNull("group_id", "group_id", reader)
                    }
                }
                5 -> {
                    dissolveCountdown = intAdapter.fromJson(reader)
                    if (dissolveCountdown == null) {
                        throw Util.unexpectedNull("dissolve_countdown",
                            "dissolve_countdown", reader)
                    }
                }
            }
        }
        // Consumes the closing brace so that the reader sits after this object for any enclosing
        // array or object.
        reader.endObject()
        // For the input {"type":2}, only type becomes 2; the other five properties keep whatever
        // ResponseOneArrangement() sets.
        return ResponseOneArrangement().apply {
            this.skill_list = skillList ?: this.skill_list
            this.user_list = userList ?: this.user_list
            this.type = `type` ?: this.type
            this.exists_group = existsGroup ?: this.exists_group
            this.group_id = groupId ?: this.group_id
            this.dissolve_countdown = dissolveCountdown ?: this.dissolve_countdown
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseOneArrangement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones that were absent when read, so reading and then
        // writing can add keys that carry default values.
        writer.beginObject()
        writer.name("skill_list")
        mutableListOfSkillInfoAdapter.toJson(writer, value.skill_list)
        writer.name("user_list")
        mutableListOfStringAdapter.toJson(writer, value.user_list)
        writer.name("type")
        intAdapter.toJson(writer, value.`type`)
        writer.name("exists_group")
        intAdapter.toJson(writer, value.exists_group)
        writer.name("group_id")
        stringAdapter.toJson(writer, value.group_id)
        writer.name("dissolve_countdown")
        intAdapter.toJson(writer, value.dissolve_countdown)
        writer.endObject()
    }
}
