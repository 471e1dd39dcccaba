/*
 * Reads and writes ResponseReportReason JSON with id and name required and isSelected optional.
 * fromJson records in a bit mask which defaulted parameters were supplied. It then either calls
 * the primary constructor directly or, when isSelected was absent, goes through a reflectively
 * found constructor that applies the Kotlin default.
 */
package com.sytarex.phonelive.moudel.report.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ResponseReportReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseReportReason>() {

    /**
     * The indices 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("ResponseReportReason").append(')')
    }

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, which only
     * repeats the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseReportReason>? = null

    override fun fromJson(reader: JsonReader): ResponseReportReason {
        var id: Int? = null
        var name: String? = null
        var isSelected: Boolean? = false

        // All bits set means every defaulted parameter is still missing; bit 2 (value 4) stands
        // for isSelected, the third parameter.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }

                2 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSelected", "isSelected", reader)
                    // Clearing bit 2 turns -1 into -5, because -1 and 4.inv() is -5.
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means isSelected was read, so the primary constructor is enough; a missing id or name
        // still throws a JsonDataException through missingProperty.
        when (mask) {
            -5 -> {
                return ResponseReportReason(id ?: throw missingProperty("id", "id", reader), name
                    ?: throw missingProperty("name", "name", reader), isSelected as Boolean)
            }

            else -> {}
        }

        // With mask still -1, the defaults constructor taking (id, name, isSelected, mask, marker)
        // ignores the passed false and uses the declared default for isSelected.
        val constructorRef = this.constructorRef ?: ResponseReportReason::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(id ?: throw missingProperty("id", "id", reader), name ?: throw missingProperty("name", "name", reader), isSelected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseReportReason?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
