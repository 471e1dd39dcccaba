/*
 * Converts SkillFilterTypeBean to and from JSON. One string adapter serves both field and name,
 * and one int adapter serves both type and max. Elements of the nested list go to whatever adapter
 * Moshi supplies for SkillFilterBean. Only list has a default, so fromJson uses the plain
 * constructor when list was read and the reflective default-argument constructor otherwise. toJson
 * always writes all five keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SkillFilterTypeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillFilterTypeBean>() {
    /**
     * selectName returns indices 0 to 4 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "type", "max", "name",
            "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "field")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val listAdapter: JsonAdapter<MutableList<SkillFilterBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            SkillFilterBean::class.java), emptySet(), "list")

    /**
     * A lazily filled cache of the synthetic constructor, shared across calls. A concurrent first
     * use may look it up twice, with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<SkillFilterTypeBean>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SkillFilterTypeBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SkillFilterTypeBean {
        var field: String? = null
        var type: Int? = null
        var max: Int? = null
        var name: String? = null
        var list: MutableList<SkillFilterBean>? = null
        // Bit 4 (0x10) stands for list, the fifth parameter. Clearing it on read gives -1 and ~16,
        // which is -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null throws at once. Absent required keys
                    // throw missingProperty only after endObject.
                    field = stringAdapter.fromJson(reader) ?: throw unexpectedNull("field_",
                            "field", reader)
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                2 -> {
                    max = intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max",
                            reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                }
                4 -> {
                    list = listAdapter.fromJson(reader) ?: throw unexpectedNull("list", "list",
                            reader)
                    // This is the only place a bit is cleared, because list is the sole parameter
                    // with a default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all five keys the mask is -17, and the cast succeeds because list was
        // assigned. If list is absent, the mask stays -1 and the else branch runs.
        if (mask0 == -17) {
            return SkillFilterTypeBean(
                field = field ?: throw missingProperty("field_", "field", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                max = max ?: throw missingProperty("max", "max", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                list = list as MutableList<SkillFilterBean>
            )
        } else {
            // The parameter types are the five properties in declared order, followed by the mask
            // int and the marker type. If they don't match the class's constructor,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
                    SkillFilterTypeBean::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // When list is absent it is passed as null. Its mask bit is still set, so Kotlin
            // replaces it with an empty mutable list.
            return localConstructor.newInstance(
                field ?: throw missingProperty("field_", "field", reader),
                type ?: throw missingProperty("type", "type", reader),
                max ?: throw missingProperty("max", "max", reader),
                name ?: throw missingProperty("name", "name", reader),
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkillFilterTypeBean?) {
        // Rejects null; wrap this adapter with nullSafe() to serialize nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("list")
        // An empty list is still written, as an empty JSON array.
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
