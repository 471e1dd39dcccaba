/*
 * Reads and writes ResponsePersonalDynamic as a JSON object with one key, list, and delegates the
 * elements to Moshi's adapter for List<DynamicBean>. fromJson skips unknown keys and assigns the
 * property only when the key actually appeared. toJson always names the key.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponsePersonalDynamicJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePersonalDynamic>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")


    /**
     * The parameterized type is built at runtime because a Kotlin class literal cannot carry the
     * element type; each element is parsed by whatever adapter Moshi supplies for DynamicBean.
     */
    private val nullableListOfDynamicBeanAdapter: JsonAdapter<List<DynamicBean>?> =
        moshi.adapter<List<DynamicBean>?>(
            Types.newParameterizedType(
                List::class.java,
                DynamicBean::class.java
            ), emptySet(), "list"
        )

    override fun toString(): String {
        // Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
        val s = StringBuilder(45).append("GeneratedJsonAdapter(").append("ResponsePersonalDynamic").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ResponsePersonalDynamic {
        reader.beginObject()

        var list: List<DynamicBean>? = null
        // Separates an absent key from an explicit null: {} leaves the constructor default, while
        // {"list":null} assigns null; if the key repeats, the last value is kept.
        var list_set = false


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
/* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = nullableListOfDynamicBeanAdapter.fromJson(reader)
                    list_set = true

                }
            }
        }
        reader.endObject()
        return ResponsePersonalDynamic().apply {
            if (list_set) {
                this.list = list
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponsePersonalDynamic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfDynamicBeanAdapter.toJson(writer, value_.list)


        writer.endObject()
    }
}
