/*
 * Converts ResponseFollowStatus to and from a JSON object with four integer keys, using one shared
 * Moshi Int adapter for every field. fromJson reads keys in any order into local nullable holders.
 * It then copies each value it found onto a freshly constructed ResponseFollowStatus, so absent
 * keys keep that class's own defaults. toJson always writes all four keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ResponseFollowStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFollowStatus>() {

    /**
     * selectName returns a name's index in this list or -1, so reordering these names would send
     * values to the wrong branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_follow", "is_active_follow", "is_passive_follow", "is_mutual_follow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_follow")


    override fun toString(): String {
        // Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
        // parenthesis.
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("ResponseFollowStatus").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ResponseFollowStatus {
        reader.beginObject()

        var is_follow: Int? = null
        var is_active_follow: Int? = null
        var is_passive_follow: Int? = null
        var is_mutual_follow: Int? = null


        // A repeated key overwrites its holder, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here instead of falling back to the
                    // default.
                    is_follow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_follow", "is_follow", reader)

                }
                1 -> {
                    is_active_follow = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_active_follow", "is_active_follow", reader)

                }
                2 -> {
                    is_passive_follow = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_passive_follow", "is_passive_follow", reader)

                }
                3 -> is_mutual_follow = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("is_mutual_follow", "is_mutual_follow", reader)
            }
        }
        reader.endObject()
        return ResponseFollowStatus().apply {
            this.is_follow = is_follow ?: this.is_follow
            this.is_active_follow = is_active_follow ?: this.is_active_follow
            this.is_passive_follow = is_passive_follow ?: this.is_passive_follow
            this.is_mutual_follow = is_mutual_follow ?: this.is_mutual_follow
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseFollowStatus?) {
        if (value_ == null) {
            // Null input is refused; callers that may pass null need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_follow")
        intAdapter.toJson(writer, value_.is_follow)


        writer.name("is_active_follow")
        intAdapter.toJson(writer, value_.is_active_follow)


        writer.name("is_passive_follow")
        intAdapter.toJson(writer, value_.is_passive_follow)


        writer.name("is_mutual_follow")
        intAdapter.toJson(writer, value_.is_mutual_follow)


        writer.endObject()
    }
}
