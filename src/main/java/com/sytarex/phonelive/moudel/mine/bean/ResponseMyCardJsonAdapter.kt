/*
 * Converts ResponseMyCard to and from a JSON object with the string keys link, invite_code and
 * avatar_small. fromJson reads each known key through the shared String adapter and clears that
 * key's bit in a mask. After the object ends, the mask chooses between the plain constructor and a
 * default-argument constructor found by reflection and cached. toJson writes the three keys back
 * in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ResponseMyCard JsonAdapter for Moshi(Generated)
 * 我的名片
 */
public class ResponseMyCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMyCard>() {
    /**
     * selectName returns a name's position in this list, so this order must match branches 0, 1
     * and 2 below; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link",
            "invite_code", "avatar_small")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "link")

    @Volatile
    private var constructorRef: Constructor<ResponseMyCard>? = null

    /**
     * 36 is the exact length of the returned text.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ResponseMyCard").append(')')
        }

    public override fun fromJson(reader: JsonReader): ResponseMyCard {
        var link: String? = null
        var invite_code: String? = null
        var avatar_small: String? = null
        // One bit per parameter; a cleared bit marks a value read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of using a default, and a repeated key overwrites
                    // the earlier value.
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                            reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    invite_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite_code",
                            "invite_code", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    avatar_small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar_small",
                            "avatar_small", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was read; a missing invite_code leaves
        // -6 and takes the reflective path.
        if (mask0 == -8) {
            // All parameters were read, call the constructor directly
            return ResponseMyCard(
                    link = link as String,
                    invite_code = invite_code as String,
                    avatar_small = avatar_small as String
            )
        }
        // Missing parameters take their defaults through the synthetic constructor
        val localConstructor: Constructor<ResponseMyCard> = this.constructorRef
                ?: ResponseMyCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Set bits tell the default-argument constructor which null arguments to replace, and the
        // trailing null fills its marker parameter.
        return localConstructor.newInstance(link, invite_code, avatar_small, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ResponseMyCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("invite_code")
        stringAdapter.toJson(writer, value_.invite_code)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.endObject()
    }
}
