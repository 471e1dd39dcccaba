/*
 * Reads and writes ImageSize as a JSON object with integer width and height through Moshi.
 * fromJson accepts keys in any order, skips unknown ones, and clears a bit in mask0 for each field
 * it reads. With both present it calls the constructor directly; otherwise it calls Kotlin's
 * default-argument constructor by reflection so ImageSize fills in what is missing. toJson always
 * writes both keys.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class ImageSizeJsonAdapter(moshi: Moshi) : JsonAdapter<ImageSize>() {

    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<ImageSize>? = null

    override fun fromJson(reader: JsonReader): ImageSize {
        var width: Int? = 0
        var height: Int? = 0
        // Bit 0 stays set until width is read, and bit 1 stays set until height is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = intAdapter.fromJson(reader)
                    // A width key holding JSON null fails the parse; only an absent key falls back
                    // to a default.
                    if (width == null) {
                        throw JsonUtil.unexpectedNull("width", "width", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw JsonUtil.unexpectedNull("height", "height", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read. With only width
        // present, mask0 is -2 and the reflective path lets ImageSize supply height; the
        // placeholder 0 passed for it is ignored.
        if (mask0 == -4) {
            return ImageSize(
                    width = width as Int,
                    height = height as Int
            )
        } else {
            val localConstructor = constructorRef
                    ?: ImageSize::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            val instance  = localConstructor.newInstance(width, height, mask0, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageSize)"
    }
}
