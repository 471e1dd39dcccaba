/*
 * Converts SameFriendPhoto to and from a JSON object with the string keys play and thumb, using
 * one String adapter taken from the Moshi instance passed in. fromJson collects values into local
 * variables and copies them onto a newly constructed object only after the closing brace, while
 * toJson always writes both keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class SameFriendPhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SameFriendPhoto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("play", "thumb")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "play")

    override fun toString(): String = "GeneratedJsonAdapter(SameFriendPhoto)"

    override fun fromJson(reader: JsonReader): SameFriendPhoto {
        reader.beginObject()
        var play: String? = null
        var thumb: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for play, 1 for thumb) or -1 for
            // any other key. For example, {"play":"a","x":1} sets play to a, skips x, and leaves
            // thumb at whatever SameFriendPhoto() starts with.
            when (reader.selectName(options)) {
                0 -> {
                    // A null for a key that is present throws JsonDataException instead of keeping
                    // the default; only an absent key falls back.
                    play = stringAdapter.fromJson(reader) ?: throw unexpectedNull("play", "play",
                        reader)
                }

                1 -> {
                    thumb = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumb", "thumb",
                        reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SameFriendPhoto().apply {
            this.play = play ?: this.play
            this.thumb = thumb ?: this.thumb
        }
    }

    override fun toJson(writer: JsonWriter, value: SameFriendPhoto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("play")
        stringAdapter.toJson(writer, value.play)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.endObject()
    }
}
