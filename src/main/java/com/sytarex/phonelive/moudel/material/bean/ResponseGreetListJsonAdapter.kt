/*
 * Reads and writes ResponseGreetList, whose single key, list, is handled by a nested adapter for a
 * mutable list of GreetBean. When the key is present, fromJson calls the primary constructor
 * directly. When it is absent, fromJson calls the default-arguments constructor through
 * reflection, passing a bit mask so the class supplies its own empty list.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseGreetListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseGreetList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * Built once from the parameterized type, so each element is converted by Moshi's adapter for
     * GreetBean.
     */
    private val listOfGreetBeanAdapter: JsonAdapter<MutableList<GreetBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, GreetBean::class.java),
                    emptySet(), "list")

    /**
     * Cached after the first reflective lookup; Volatile makes a value stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseGreetList>? = null

    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("ResponseGreetList").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ResponseGreetList {
        var list: MutableList<GreetBean>? = null
        // Starts with every bit set; only bit 0 corresponds to a constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = listOfGreetBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                            "list", reader)
                    // bit 0 cleared: "list" was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -2, meaning only bit 0 is clear and no default is needed. An object
        // without list leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ResponseGreetList(list as MutableList<GreetBean>)
        } else {
            // default-arguments constructor fills in fields missing from the JSON
            val localConstructor: Constructor<ResponseGreetList> = this.constructorRef ?: 
            ResponseGreetList::class.java.getDeclaredConstructor(MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it}
            // The trailing null fills the marker parameter, and the set bits in mask0 choose which
            // arguments are replaced by defaults.
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseGreetList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfGreetBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
