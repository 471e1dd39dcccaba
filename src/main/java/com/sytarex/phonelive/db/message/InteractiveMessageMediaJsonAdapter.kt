/*
 * Reads and writes InteractiveMessageMedia as a JSON object holding the "play" and "thumb"
 * strings, with one String adapter serving both keys.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class InteractiveMessageMediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractiveMessageMedia>() {
    /**
     * Index 0 is "play" and 1 is "thumb", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "play",
        "thumb"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "play"
    )

    override fun toString(): String {
        // 45 is 21 for the prefix, plus 23 for the class name, plus 1 for ")".
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("InteractiveMessageMedia")
            .append(')')
            .toString()
    }

    /**
     * Unknown keys are skipped, a JSON null for either key throws, and a missing key leaves the
     * empty-string default, so {"thumb":"t"} yields play "" and thumb "t".
     */
    override fun fromJson(reader: JsonReader): InteractiveMessageMedia {
        reader.beginObject()
        var play: String? = null
        var thumb: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> play = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("play", "play", reader)
                1 -> thumb = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("thumb", "thumb", reader)
            }
        }
        reader.endObject()
        return InteractiveMessageMedia().apply {
            this.play = play ?: this.play
            this.thumb = thumb ?: this.thumb
        }
    }

    /**
     * A null media throws instead of writing JSON null; both keys are always written.
     */
    override fun toJson(writer: JsonWriter, media: InteractiveMessageMedia?) {
        if (media == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("play")
        stringAdapter.toJson(writer, media.play)
        writer.name("thumb")
        stringAdapter.toJson(writer, media.thumb)
        writer.endObject()
    }

}
