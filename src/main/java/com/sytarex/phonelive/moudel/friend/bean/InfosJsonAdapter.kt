/*
 * Reads and writes Infos as a JSON object with keys id, name and isSelected, letting any absent
 * key fall back to the default declared on Infos. fromJson clears one mask bit per key it reads.
 * If all three were read, it calls the primary constructor. Otherwise it looks up the synthetic
 * defaults constructor once, caches it in constructorRef, and passes the mask so that constructor
 * fills the rest.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class InfosJsonAdapter(moshi: Moshi) : JsonAdapter<Infos>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<Infos>? = null

    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Infos").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Infos {
        // Placeholders only: when a key is absent its mask bit stays set and the defaults
        // constructor ignores the value passed for it.
        var id: Int = 0
        var isSelected: Boolean = false
        reader.beginObject()
        // Each bit still set marks a property that keeps its default value
        var mask = -1
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                    // -2 is the inverse of 1, clearing bit 0 for id; name and isSelected clear
                    // bits 1 and 2 the same way.
                    mask = mask and -2
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonUtil.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("isSelected", "isSelected", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is the inverse of 7, so bits 0 to 2 are all cleared and every key was read, and name
        // was set non-null. With only name present the mask is -3, bits 0 and 2 stay set, and the
        // reflective path supplies id 0 and isSelected false.
        return if (mask == -8) Infos(id, name as String, isSelected) else {
            val cachedConstructor = this.constructorRef
            // Kotlin's synthetic defaults constructor: values, mask, marker
            val constructor = if (cachedConstructor == null) {
                val infosClass = Infos::class.java
                val parameterTypes = arrayOf<Class<*>>(
                    Int::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                infosClass.getDeclaredConstructor(*parameterTypes).also { this.constructorRef = it }
            } else cachedConstructor
            // The trailing null fills the marker parameter; name may still be null here, which
            // works because bit 1 is then set and the default is used.
            constructor.newInstance(id, name, isSelected, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Infos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
}
