/*
 * Reads and writes ResponseNowPay, whose three String properties map to the keys "order_id",
 * "alipay" and "id". While reading, fromJson clears one bit of a mask for each key it reads. If
 * all three keys are present it calls the plain constructor. Otherwise it reflectively calls the
 * constructor that applies the declared defaults for the missing ones. toJson always writes all
 * three keys.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResponseNowPayJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseNowPay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "alipay", "id")

    /**
     * A single String adapter is shared by all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "order_id")

    @Volatile
    private var constructorRef: Constructor<ResponseNowPay>? = null
    override fun toString(): String {
        val size = 28 + 8
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("ResponseNowPay")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseNowPay {
        reader.beginObject()
        var order_id: String? = null
        var alipay: String? = null
        var id: String? = null
        // All 32 bits start set. Reading order_id, alipay or id clears bit 0, 1 or 2 respectively.
        var mask0: Int = -1
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws JsonDataException here, so the bit is cleared only after
                    // a non-null value was read.
                    order_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("order_id",
                            "order_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alipay = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("alipay", "alipay",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was read and none of the casts can
        // meet null. If only order_id is missing, the mask is -7 and execution takes the
        // reflective path below.
        if(mask0 == -8) {
            return ResponseNowPay(order_id as String, alipay as String, id as String)
        }
        var localConstructor: Constructor<ResponseNowPay>? = this.constructorRef
        if(localConstructor == null) {
            // This is the constructor Kotlin emits for default arguments: the three values, an int
            // mask and a marker parameter.
            localConstructor = ResponseNowPay::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Set bits mark the arguments that get their defaults. With only order_id read, the mask
        // is -2 (0xFFFFFFFE), so alipay and id take their declared defaults and the nulls passed
        // for them are ignored.
        return localConstructor.newInstance(order_id, alipay, id, mask0, null)

    }

    override fun toJson(writer: JsonWriter, value: ResponseNowPay?) {

        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("order_id")
            stringAdapter.toJson(writer, value.order_id)
            writer.name("alipay")
            stringAdapter.toJson(writer, value.alipay)
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.endObject()
        }
    }

}
