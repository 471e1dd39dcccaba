/*
 * Converts InfoGh to and from JSON with Moshi under its snake_case keys. fromJson matches keys
 * against a fixed option list, reads values through one shared String adapter and records which
 * fields arrived in a bitmask. With all three present it calls the primary constructor; otherwise
 * the mask goes to Kotlin's synthetic defaults constructor, looked up once and cached.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class InfoGhJsonAdapter(moshi: Moshi) : JsonAdapter<InfoGh>() {

    /**
     * Position in this list is the index selectName returns, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "guild_total_share", "reward_total_amount", "guild_total_income"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "guild_total_share")

    @Volatile
    private var constructorRef: Constructor<InfoGh>? = null

    override fun fromJson(reader: JsonReader): InfoGh {
        reader.beginObject()
        var guildTotalShare: String? = null
        var rewardTotalAmount: String? = null
        var guildTotalIncome: String? = null
        // Each cleared bit marks a field that was read; -8 means all three were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected with an error instead of falling back to the
                // empty default.
                0 -> guildTotalShare = stringAdapter.fromJson(reader).also { value ->
                    if (value == null) throw Util.unexpectedNull("guild_total_share", "guild_total_share", reader)
                    mask = mask and 1.inv()
                }
                1 -> rewardTotalAmount = stringAdapter.fromJson(reader).also { value ->
                    if (value == null) throw Util.unexpectedNull("reward_total_amount", "reward_total_amount", reader)
                    mask = mask and 2.inv()
                }
                2 -> guildTotalIncome = stringAdapter.fromJson(reader).also { value ->
                    if (value == null) throw Util.unexpectedNull("guild_total_income", "guild_total_income", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // All three bits cleared means every local was assigned a non-null value, so these casts
        // cannot fail.
        if (mask == -8) {
            return InfoGh(
                guild_total_share = guildTotalShare as String,
                reward_total_amount = rewardTotalAmount as String,
                guild_total_income = guildTotalIncome as String
            )
        }
        // Set bits in the mask tell the synthetic constructor which parameters take their
        // defaults; for example, reading only guild_total_share leaves mask -2, so the other two
        // become empty strings.
        val localConstructor = constructorRef ?: InfoGh::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(guildTotalShare, rewardTotalAmount, guildTotalIncome, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: InfoGh?) {
        val model = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("guild_total_share"); stringAdapter.toJson(writer, model.guild_total_share)
        writer.name("reward_total_amount"); stringAdapter.toJson(writer, model.reward_total_amount)
        writer.name("guild_total_income"); stringAdapter.toJson(writer, model.guild_total_income)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InfoGh"})"
}
