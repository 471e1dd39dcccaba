/*
 * Converts ResponseAlbum to and from a JSON object with a single "list" key holding AlbumBean
 * items. fromJson parses the list through a Moshi adapter for List<AlbumBean> and tracks in a
 * one-bit mask whether the key appeared. If it did not, a cached defaults constructor found by
 * reflection gives the class's empty-list default. toJson writes the list back under "list".
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAlbum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * The parameterized type makes each element go through AlbumBean's own adapter.
     */
    private val listOfAlbumBeanAdapter: JsonAdapter<List<AlbumBean>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlbumBean::class.java),
        emptySet(), "list")

    /**
     * Volatile so a constructor found by one thread is reused by others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseAlbum>? = null

    override fun toString(): String {
        // Capacity 35 equals 21 + 13 + 1 characters.
        val sb = StringBuilder(35).append("GeneratedJsonAdapter(").append("ResponseAlbum").append(')')
        return sb.toString()
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ResponseAlbum {
        reader.beginObject()
        var list: List<AlbumBean>? = null
        var constructorDone = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { 
                    list = listOfAlbumBeanAdapter.fromJson(reader)
                    
                    // A JSON null list is an error; only a missing key yields the empty default.
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }

                    constructorDone = constructorDone and 0xfffffffe.toInt()
                }
                else -> continue
            }
        }
        reader.endObject()

        // -1 & ~1 = -2 means the key was read and the list is non-null.
        if (constructorDone == -2) {
            return ResponseAlbum(list as List<AlbumBean>)
        }
        // Defaults constructor: reflection lookup cached after first use
        val localConstructor: Constructor<ResponseAlbum> = constructorRef
            ?: ResponseAlbum::class.java.getDeclaredConstructor(MutableList::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

        // With the key absent, list is null and the mask is -1, so the constructor ignores the
        // null and uses emptyList().
        return localConstructor.newInstance(list, constructorDone, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseAlbum?) {
        if (value == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfAlbumBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
