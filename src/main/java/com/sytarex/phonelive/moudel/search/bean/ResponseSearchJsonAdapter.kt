/*
 * Moshi adapter for ResponseSearch, reading and writing a JSON object whose only known key is
 * list, which it hands to a List<SearchPersonal> adapter. Because the constructor parameter has a
 * default, fromJson records in a bit mask whether list appeared. It then picks between the plain
 * constructor and the Kotlin synthetic defaults constructor found by reflection.
 */
package com.sytarex.phonelive.moudel.search.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSearchJsonAdapter(moshi: Moshi): JsonAdapter<ResponseSearch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val nullableListOfSearchPersonalAdapter: JsonAdapter<List<SearchPersonal>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchPersonal::class.java), emptySet(), "list")

    /**
     * Cached synthetic constructor. It is volatile so that a reference stored by one thread is
     * seen by others, and concurrent first calls that each look it up get equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSearch>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResponseSearch").append(')') }

    override fun fromJson(reader: JsonReader): ResponseSearch {
        var list: List<SearchPersonal>? = null
        // A set bit 0 means list was not supplied and its default applies; starting at -1 marks
        // every parameter absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfSearchPersonalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so list was present (even as JSON null) and no
        // default is needed. For {}, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters have defaults, call the constructor directly
            return ResponseSearch(list)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ResponseSearch> = this.constructorRef ?:
            ResponseSearch::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the values, the mask and a trailing marker passed as
            // null; with mask -1 it substitutes the declared default for list.
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfSearchPersonalAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
