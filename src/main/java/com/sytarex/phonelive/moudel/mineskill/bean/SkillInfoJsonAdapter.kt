/*
 * Converts SkillInfo to and from a JSON object with "id" and "name" keys, handing each value to a
 * Moshi adapter for Int or String. fromJson reads keys in any order, skips unknown ones, rejects
 * explicit nulls and records in a bitmask which properties it read. When both were read it calls
 * the primary constructor. Otherwise it looks up Kotlin's defaults constructor by reflection,
 * caches it and passes it the mask so absent properties take their declared defaults. toJson
 * always writes "id" then "name".
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkillInfoJsonAdapter(moshi: Moshi): JsonAdapter<SkillInfo>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing may
     * both look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<SkillInfo>? = null

    /**
     * selectName returns 0 for "id", 1 for "name" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("SkillInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SkillInfo {
        // The 0 only fills the constructor slot when "id" is absent; the mask bit then tells the
        // constructor to use the default instead.
        var localInt: Int? = 0
        var localString: String? = null
        // Each bit is cleared once its property has been read; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localInt = intAdapter.fromJson(reader)
                    if (localInt == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv().toInt()
                }
                1 -> {
                    localString = stringAdapter.fromJson(reader)
                    if (localString == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x2.inv().toInt()
                }
            }
        }
        reader.endObject()
        // Both read: -1 with bits 0 and 1 cleared is 0xfffffffc. Only "id" read: the mask is
        // 0xfffffffd, and its still-set bit 1 makes name take its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            SkillInfo(
                    id = localInt as Int,
                    name = localString as String
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = SkillInfo::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The last argument fills the marker parameter.
            localConstructor.newInstance(localInt, localString, mask0, null) as SkillInfo
        }
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SkillInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
