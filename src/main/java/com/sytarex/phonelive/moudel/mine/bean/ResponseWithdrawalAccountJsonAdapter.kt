/*
 * Reads and writes ResponseWithdrawalAccount as a JSON object with a single list key, handing the
 * elements to a parameterized List adapter from Moshi. fromJson records in a bit mask whether list
 * was read. It then calls the primary constructor, or, if the key was absent, a reflectively found
 * default-argument constructor so the empty-list default applies.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResponseWithdrawalAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseWithdrawalAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfWithdrawalAccountBeanAdapter: JsonAdapter<List<WithdrawalAccountBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WithdrawalAccountBean::class.java),
            emptySet(), "list")

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseWithdrawalAccount>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseWithdrawalAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseWithdrawalAccount {
        var list: List<WithdrawalAccountBean>? = null
        // All bits start set, and a set bit 0 means list takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listOfWithdrawalAccountBeanAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull("list", "list", reader)
                    // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe, the value tested after
                    // the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when list was read, so the non-null cast below holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return ResponseWithdrawalAccount(
                list as List<WithdrawalAccountBean>
            )
        }
        val localConstructor = this.constructorRef ?:
            ResponseWithdrawalAccount::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here list is null and mask0 is -1, so bit 0 makes the constructor substitute
        // emptyList(); the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            list,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWithdrawalAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfWithdrawalAccountBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
