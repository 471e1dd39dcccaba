/*
 * Converts SelectGameListBean to and from a JSON object with the keys id, name, thumb, demo_thumb,
 * status and us_id. fromJson reads the keys in any order into nullable locals and hands each value
 * to a shared int or string adapter. It builds the bean only after the object closes, so all six
 * keys must be present and non-null. toJson writes the six keys in a fixed order through the same
 * two adapters.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectGameListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SelectGameListBean>() {
    /**
     * selectName returns a key's position in this list (0 for "id" through 5 for "us_id") or -1
     * for an unknown key, so reordering the list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb",
            "demo_thumb", "status", "us_id")

    /**
     * A single int adapter serves id, status and us_id, and the string adapter below serves name,
     * thumb and demo_thumb.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): SelectGameListBean {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var thumb: String? = null
        var demoThumb: String? = null
        var status: Int? = null
        var usId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so extra keys in
                    // the payload are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with an explicit JSON null throws here at once, before the
                // object is finished; if a key appears twice, the last value wins.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> thumb = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumb", "thumb", reader)
                3 -> demoThumb = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("demo_thumb", "demo_thumb", reader)
                4 -> status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> usId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("us_id", "us_id", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the first such key throws
        // missingProperty here, so no partly filled bean is ever returned.
        return SelectGameListBean(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader), thumb
                ?: throw Util.missingProperty("thumb", "thumb", reader),
                demoThumb ?: throw Util.missingProperty("demo_thumb", "demo_thumb", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                usId ?: throw Util.missingProperty("us_id", "us_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SelectGameListBean?) {
        if (value_ == null) {
            // Null is rejected outright; callers that need to write null must use the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("thumb")
        this.stringAdapter.toJson(writer, value_.thumb)
        writer.name("demo_thumb")
        this.stringAdapter.toJson(writer, value_.demo_thumb)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("us_id")
        this.intAdapter.toJson(writer, value_.us_id)
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(40).append("GeneratedJsonAdapter(")
                .append("SelectGameListBean").append(')').toString())
    }
}
