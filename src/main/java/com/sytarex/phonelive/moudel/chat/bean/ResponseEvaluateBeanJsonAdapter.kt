/*
 * Converts ResponseEvaluateBean objects to and from JSON using Moshi, with a single "list" key.
 * fromJson tracks whether "list" was present in a bit mask. If it was, the primary constructor is
 * called directly; if not, the Kotlin defaults constructor is called through reflection, so the
 * declared empty-list default applies. toJson always writes the list.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResponseEvaluateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseEvaluateBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfEvaluateBeanAdapter: JsonAdapter<MutableList<EvaluateBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            EvaluateBean::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<ResponseEvaluateBean>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResponseEvaluateBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseEvaluateBean {
        reader.beginObject()
        var list: MutableList<EvaluateBean>? = null
        // All bits start set; bit 0 stands for the list parameter and is cleared once "list" is
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = mutableListOfEvaluateBeanAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("list", "list", reader)

                    // Clearing bit 0 marks the list as supplied, which turns -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffffe means the list was supplied, and only then is the list non-null, which
        // makes this cast valid.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResponseEvaluateBean(list as MutableList<EvaluateBean>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                    ResponseEvaluateBean::class.java.getDeclaredConstructor(
                    MutableList::class.java, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // For input {} the mask stays -1, so the null list is ignored and the constructor
            // falls back to mutableListOf().
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseEvaluateBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfEvaluateBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
