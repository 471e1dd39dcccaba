/*
 * Reads and writes ResponseFootprintList, a data class whose only property has a default value.
 * fromJson reads the list key through a parameterized List adapter and records in _mask0 whether
 * the key was seen. If it was, the primary constructor is called directly. Otherwise the
 * reflective constructor taking the list, the mask and a marker is looked up once, cached in
 * constructorRef and invoked, so that Kotlin supplies the default. toJson writes only the list
 * key.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResponseFootprintListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFootprintList>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("list")

    private val footprintListAdapter: JsonAdapter<List<MineFootprintUserBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MineFootprintUserBean::class.java),
        emptySet(),
        "list"
    )

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ResponseFootprintList").append(')')
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, both only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseFootprintList>? = null
    override fun fromJson(reader: JsonReader): ResponseFootprintList {
        reader.beginObject()
        var list: List<MineFootprintUserBean>? = null
        // _mask0 starts with all bits set (-1), and bit 0 stands for list.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = footprintListAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list", "list", reader)
                    // a cleared bit marks a field that was present in the JSON
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared, so this equality means list was read; {"list":[]} takes this
        // path, while {} leaves -1 and takes the reflective one.
        if (_mask0 == 0xfffffffe.toInt()) {
            return ResponseFootprintList(
                list = list as List<MineFootprintUserBean>
            )
        } else {
            // missing fields fall back to the defaults of the synthetic constructor
            val constructor = this.constructorRef ?: ResponseFootprintList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and null
            // fills the marker parameter.
            return constructor.newInstance(
                list,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseFootprintList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        footprintListAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
