/*
 * Converts ResponsePersonalInfo to and from a JSON object whose single required key, user, is
 * handed to Moshi's PersonalInfo adapter. Unknown keys are skipped. The data class has no default
 * for user, so parsing fails unless the key appears with a non-null value.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ResponsePersonalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePersonalInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val personalInfoAdapter: JsonAdapter<PersonalInfo> =
        moshi.adapter(PersonalInfo::class.java, emptySet(), "user")

    override fun toString(): String {
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("ResponsePersonalInfo").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ResponsePersonalInfo {
        reader.beginObject()

        var user: PersonalInfo? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
/* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails right here with the field named, before the missing-property
                // check below.
                0 -> user = personalInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)

            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so {} reports a missing property
        // rather than a null.
        return ResponsePersonalInfo(user = user ?: throw Util.missingProperty("user", "user", reader))

    }

    override fun toJson(writer: JsonWriter, value_: ResponsePersonalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        personalInfoAdapter.toJson(writer, value_.user)


        writer.endObject()
    }
}
