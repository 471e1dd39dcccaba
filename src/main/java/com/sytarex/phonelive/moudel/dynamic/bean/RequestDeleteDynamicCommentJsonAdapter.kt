/*
 * Converts RequestDeleteDynamicComment to and from a flat JSON object whose ten keys all hold
 * strings, using Moshi. fromJson walks the object once, matching each key against the options
 * table and keeping its value in a local. It then builds a new instance and copies over only the
 * keys that were present, so absent keys keep the constructor defaults. toJson always writes all
 * ten keys in one fixed order. Both directions share a single String adapter taken from the Moshi
 * instance given to the constructor.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATION",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@OptIn(ExperimentalStdlibApi::class)
public class RequestDeleteDynamicCommentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestDeleteDynamicComment>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with the numbered branches in fromJson; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "model",
        "post_id",
        "touid",
        "comment_id",
        "long",
        "lat",
        "device",
        "source",
        "version"
    )

    /**
     * One adapter serves every field because all ten values are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "uid")

    /**
     * The capacity 49 is the label's exact length: 21 characters of prefix, 27 of class name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RequestDeleteDynamicComment").append(')') }

    public override fun fromJson(reader: JsonReader): RequestDeleteDynamicComment {
        var uid: String? = null
        var model: String? = null
        var post_id: String? = null
        var touid: String? = null
        var comment_id: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()

        // A key that appears twice is read twice, and the later value overwrites the earlier one
        // in its local.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null comes back as null from the String adapter and is turned into a
                // JsonDataException naming the field and reader path, so input can never set a
                // field to null.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                    "uid", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                    "model", reader)
                2 -> post_id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("post_id", "post_id", reader)
                3 -> touid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("touid",
                    "touid", reader)
                4 -> comment_id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("comment_id", "comment_id", reader)
                5 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
                    "long", reader)
                6 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                    "lat", reader)
                7 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "device", "device", reader)
                8 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "source", "source", reader)
                9 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For input {"uid":"5"}, uid becomes "5" and the other nine fields keep whatever the
        // no-argument constructor assigned.
        return RequestDeleteDynamicComment().apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.post_id = post_id ?: this.post_id
            this.touid = touid ?: this.touid
            this.comment_id = comment_id ?: this.comment_id
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RequestDeleteDynamicComment?) {
        if (value_ == null) {
            // Null is refused here; callers that may pass null need the nullSafe() wrapper named
            // in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("post_id")
        stringAdapter.toJson(writer, value_.post_id)
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
        writer.name("comment_id")
        stringAdapter.toJson(writer, value_.comment_id)
        writer.name("long")
        stringAdapter.toJson(writer, value_.long)
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
