/*
 * Converts SkillFilterBean to and from a JSON object with the keys id, name and isSelected.
 * fromJson reads the keys in any order into local nullable variables and records in a bit mask
 * which defaulted parameters it saw. It then calls either the plain constructor or Kotlin's
 * synthetic default-argument constructor, which it finds by reflection. toJson always writes all
 * three fields.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SkillFilterBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillFilterBean>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelected")

    /**
     * Caches the reflected default-argument constructor. It is volatile so other threads see the
     * write, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SkillFilterBean>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SkillFilterBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SkillFilterBean {
        var id: Int? = null
        var name: String? = null
        var isSelected: Boolean? = false
        // Every bit starts set, which means "use the default". Reading isSelected clears bit 2, so
        // -1 and ~4 gives -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null throws unexpectedNull here. An absent
                    // key is only caught after the object is closed.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"name":"a","isSelected":true} leaves the mask at -5, so the constructor
        // is called directly. Without isSelected the mask stays -1 and the reflective path runs.
        if (mask0 == -5) {
            return SkillFilterBean(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                isSelected = isSelected!!
            )
        } else {
            // The synthetic constructor takes the three values, then the mask and a marker. Each
            // set bit in the mask makes Kotlin use that parameter's default instead of the passed
            // value.
            val localConstructor = constructorRef ?:
                    SkillFilterBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                isSelected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkillFilterBean?) {
        // Null input is rejected here; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
