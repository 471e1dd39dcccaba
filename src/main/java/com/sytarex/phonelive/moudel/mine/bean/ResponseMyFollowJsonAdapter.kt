/*
 * Converts ResponseMyFollow to and from a JSON object with one key, list, whose array is handled
 * by a Moshi adapter for List<FollowBean>. fromJson records in bit 0 of a mask whether list was
 * read. It then calls either the plain constructor or a default-argument constructor that is found
 * by reflection when first needed and then cached. toJson rejects a null value and writes list
 * back.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ResponseMyFollowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMyFollow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfFollowBeanAdapter: JsonAdapter<List<FollowBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FollowBean::class.java),
            emptySet(), "list")

    /**
     * Starts null and is set on the first read that lacks list; later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseMyFollow>? = null

    /**
     * 38 is the exact length of the returned text.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResponseMyFollow").append(')')
        }

    public override fun fromJson(reader: JsonReader): ResponseMyFollow {
        var list: List<FollowBean>? = null
        // A cleared bit marks a value read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws; unknown keys are skipped below and never touch the
                    // mask.
                    list = listOfFollowBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                            "list", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared by reading list; otherwise mask0 stays -1.
        if (mask0 == -2) {
            return ResponseMyFollow(
                    list = list as List<FollowBean>
            )
        }
        // A missing list takes its default through the synthetic constructor
        val localConstructor: Constructor<ResponseMyFollow> = this.constructorRef
                ?: ResponseMyFollow::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The set bit makes the constructor replace the null list with an empty ArrayList.
        return localConstructor.newInstance(list, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ResponseMyFollow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfFollowBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
