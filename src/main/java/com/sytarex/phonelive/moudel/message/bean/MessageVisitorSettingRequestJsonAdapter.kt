/*
 * Converts MessageVisitorSettingRequest to and from JSON with msg_visitor and seven string keys
 * inherited from MessageRequest. Reading constructs the object with its no-argument constructor,
 * then overwrites only the properties whose keys appeared. Absent keys therefore keep the object's
 * initial values. msg_visitor may be JSON null, but the string keys may not. Writing emits all
 * eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageVisitorSettingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageVisitorSettingRequest>() {
    /**
     * The order of names gives the indexes 0 to 7 used by the when in fromJson, with msg_visitor
     * at 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg_visitor", "uid", "model", "long",
            "lat", "device", "source", "version")

    /**
     * This adapter's type is Int?, and its result is assigned without a null check, so a JSON null
     * becomes a null msg_visitor instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "msg_visitor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("MessageVisitorSettingRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageVisitorSettingRequest {
        var msg_visitor: Int? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        // Because null is a valid read result for msg_visitor, this flag separates a key sent as
        // null from a key that is absent. Only the first overwrites the property.
        var msg_visitor_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msg_visitor = nullableIntAdapter.fromJson(reader)
                    msg_visitor_set = true
                }
                // A JSON null for any of the string keys throws unexpectedNull rather than leaving
                // the inherited default in place.
                1 -> uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> model = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("model", "model", reader)
                3 -> long = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("long", "long", reader)
                4 -> lat = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                5 -> device = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"msg_visitor":1,"uid":"5"} sets msg_visitor to 1 and uid to "5". Model,
        // long, lat, device, source and version keep their initial values through the `?: this.x`
        // fallbacks.
        return MessageVisitorSettingRequest().apply {
            // Both {"msg_visitor":null} and {} end with null here, since the property starts as
            // null. The flag only changes the outcome if that initial value changes.
            if(msg_visitor_set) { this.msg_visitor = msg_visitor }
            this.uid = uid ?: this.uid
            this.model =  model ?: this.model
            this.long =  long ?: this.long
            this.lat =  lat ?: this.lat
            this.device =  device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageVisitorSettingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg_visitor")
        // A null msg_visitor is still written, as "msg_visitor":null, so the key is never dropped.
        nullableIntAdapter.toJson(writer, value_.msg_visitor)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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
