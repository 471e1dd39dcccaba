/*
 * Moshi adapter that parses and writes ResponseJoinTicket. The nested wechat_pay object is
 * delegated to a ResponseWechatPay adapter obtained from the same Moshi instance. fromJson copies
 * only the names that appeared onto a new object, so a response without is_free keeps 0, and
 * needBuyTicket then returns true. toJson writes all four names.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("PropertyName", "unused")
class ResponseJoinTicketJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseJoinTicket>() {

    /**
     * These four names map to indexes 0 to 3 in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_free", "order_id", "alipay", "wechat_pay"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java, emptySet(), "is_free"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "order_id"
    )

    /**
     * The nested adapter is resolved once, when this adapter is constructed.
     */
    private val responseWechatPayAdapter: JsonAdapter<ResponseWechatPay?> = moshi.adapter(
        ResponseWechatPay::class.java, emptySet(), "wechat_pay"
    )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ResponseJoinTicket").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseJoinTicket {
        var _is_free: Int? = null
        var _order_id: String? = null
        var _alipay: String? = null
        var _wechat_pay: ResponseWechatPay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, for example "is_free":null, throws, while a missing key is
                // simply left at its default.
                0 -> _is_free = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("is_free", "is_free", reader)
                1 -> _order_id = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("order_id", "order_id", reader)
                2 -> _alipay = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("alipay", "alipay", reader)
                3 -> _wechat_pay = responseWechatPayAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("wechat_pay", "wechat_pay", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are skipped together with their values, so extra fields in a
                    // response do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResponseJoinTicket().apply {
            _is_free?.let { is_free = it }
            _order_id?.let { order_id = it }
            _alipay?.let { alipay = it }
            // Without wechat_pay in the input, the object keeps the fresh ResponseWechatPay
            // created by its own initializer.
            _wechat_pay?.let { wechat_pay = it }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseJoinTicket?) {
        // Null values must be handled by wrapping this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("is_free")
        intAdapter.toJson(writer, value_.is_free)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order_id)
        writer.name("alipay")
        stringAdapter.toJson(writer, value_.alipay)
        writer.name("wechat_pay")
        responseWechatPayAdapter.toJson(writer, value_.wechat_pay)
        writer.endObject()
    }
}
