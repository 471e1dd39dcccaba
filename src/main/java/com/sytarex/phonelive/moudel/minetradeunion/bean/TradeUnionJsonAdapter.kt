/*
 * Converts TradeUnion values to and from JSON objects with Moshi, one key per property. fromJson
 * matches each key to an index in options, reads the value with the shared String or Int adapter,
 * rejects explicit nulls, and clears that field's bit in a mask. The mask then chooses between the
 * plain constructor and Kotlin's default-argument constructor. toJson writes all six keys in a
 * fixed order, and the reflective constructor is looked up on first need and cached.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradeUnionJsonAdapter(moshi: Moshi) : JsonAdapter<TradeUnion>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id through 5 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","cover_image","name","member_count","description","status")

    /**
     * One String adapter is shared by all five string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Cached default-argument constructor; volatile so other threads see it once set, and a race
     * at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TradeUnion>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TradeUnion").append(')')
    }

    override fun fromJson(reader: JsonReader): TradeUnion {
        reader.beginObject()
        var id: String? = null
        var cover_image: String? = null
        var name: String? = null
        var member_count: String? = null
        var description: String? = null
        var status: Int? = 0
        // Starts with every bit set; each field read clears its own bit (id 0x1 up to status
        // 0x20), so any low bit still set marks a missing key.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is rejected rather than replaced by the default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    cover_image = stringAdapter.fromJson(reader)
                    if (cover_image == null) {
                        throw Util.unexpectedNull("cover_image", "cover_image", reader)
                    }
                    mask = mask and (0x2).inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (0x4).inv()
                }
                3 -> {
                    member_count = stringAdapter.fromJson(reader)
                    if (member_count == null) {
                        throw Util.unexpectedNull("member_count", "member_count", reader)
                    }
                    mask = mask and (0x8).inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and (0x10).inv()
                }
                5 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and (0x20).inv()
                }
            }
        }
        reader.endObject()
        // When all six keys are seen, the mask is -1 with the low six bits cleared, which is
        // 0xffffffc0, so every local is non-null and the casts hold. For example, only id and name
        // gives 0xfffffffa, so the else branch runs.
        return if (mask == (0xffffffc0).toInt()) {
            TradeUnion(id as String, cover_image as String, name as String, member_count as String, description as String, status as Int)
        } else {
            // Some fields were missing: go through the synthetic constructor that fills in defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TradeUnion> = this.constructorRef
                ?: TradeUnion::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

            // Set bits in mask tell the constructor which parameters to replace with defaults. In
            // the example, cover_image, member_count, description and status become empty strings
            // and 0, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                cover_image,
                name,
                member_count,
                description,
                status,
                 mask, null)
        }
    }

    /**
     * Null input throws; every property is written, including default values, in the same key
     * order as options.
     */
    override fun toJson(writer: JsonWriter, value: TradeUnion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cover_image")
        stringAdapter.toJson(writer, value.cover_image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("member_count")
        stringAdapter.toJson(writer, value.member_count)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
