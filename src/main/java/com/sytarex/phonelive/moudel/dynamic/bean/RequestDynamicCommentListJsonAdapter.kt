/*
 * Converts RequestDynamicCommentList to and from JSON with Moshi, using one String adapter for
 * nine keys and one Int adapter for comment_id and p. fromJson scans keys into nullable locals,
 * then applies them to a fresh instance so absent keys keep the constructor defaults. model alone
 * is tracked with an extra flag because it is the only key whose null is accepted, letting an
 * explicit null replace the device model default. toJson writes all eleven keys in a fixed order.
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
public class RequestDynamicCommentListJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestDynamicCommentList>() {
    /**
     * The list position of each name is the index selectName returns, matching the numbered
     * branches below; model is 0 and p is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "model",
        "uid",
        "post_id",
        "comment_id",
        "touid",
        "p",
        "long",
        "lat",
        "device",
        "source",
        "version"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "model")

    /**
     * Shared by comment_id and p; a JSON null for either throws rather than falling back to the
     * default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "comment_id")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestDynamicCommentList").append(')') }

    public override fun fromJson(reader: JsonReader): RequestDynamicCommentList {
        var model: String? = null
        // Needed because a null in model alone cannot tell an absent key from an explicit JSON
        // null.
        var modelSet: Boolean = false
        var uid: String? = null
        var post_id: String? = null
        var comment_id: Int? = null
        var touid: String? = null
        var p: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()

        // A repeated key overwrites its local, so the last occurrence wins; for model the flag
        // stays true.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // model is declared nullable, so an explicit JSON null is kept. Only a
                // missing key keeps the default.
                0 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                    "uid", reader)
                2 -> post_id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("post_id", "post_id", reader)
                // A number with a fraction, such as 2.5, is not an int and makes the Int adapter
                // fail instead of truncating.
                3 -> comment_id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("comment_id", "comment_id", reader)
                4 -> touid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("touid",
                    "touid", reader)
                5 -> p = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p", "p",
                    reader)
                6 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
                    "long", reader)
                7 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                    "lat", reader)
                8 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "device", "device", reader)
                9 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "source", "source", reader)
                10 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The pending unmatched name is skipped first, then its value, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RequestDynamicCommentList().apply {
            // With {"model":null} the result has model null; with no model key it keeps
            // DeviceInfo.getModel() from the constructor.
            this.model = if (modelSet) model else this.model
            this.uid = uid ?: this.uid
            this.post_id = post_id ?: this.post_id
            this.comment_id = comment_id ?: this.comment_id
            this.touid = touid ?: this.touid
            // p stays 1 unless the input supplies it.
            this.p = p ?: this.p
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RequestDynamicCommentList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        // model is the one value here that may be null.
        stringAdapter.toJson(writer, value_.model)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("post_id")
        stringAdapter.toJson(writer, value_.post_id)
        writer.name("comment_id")
        // Int properties are written as JSON numbers, so comment_id 0 appears as 0, not "0".
        intAdapter.toJson(writer, value_.comment_id)
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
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
