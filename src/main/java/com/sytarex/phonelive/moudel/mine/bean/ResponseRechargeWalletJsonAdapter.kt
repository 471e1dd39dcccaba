/*
 * Converts ResponseRechargeWallet to and from a JSON object with the keys payment_type, amount,
 * order_id, alipay and wechat_pay. Reading collects each key into a nullable local, then builds an
 * object with the no-argument constructor and overwrites only the properties whose keys appeared.
 * Writing emits all five keys in one fixed order. Both directions share the option table and the
 * per-type adapters taken from Moshi at construction.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.moudel.payment.bean.ResponseWechatPay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseRechargeWalletJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRechargeWallet>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * payment_type through 4 for wechat_pay, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_type", "amount",
        "order_id", "alipay", "wechat_pay")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "payment_type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "amount")

    /**
     * This one String adapter serves both order_id and alipay.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "order_id")

    private val responseWechatPayAdapter: JsonAdapter<ResponseWechatPay> =
        moshi.adapter(ResponseWechatPay::class.java, emptySet(), "wechat_pay")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseRechargeWallet").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRechargeWallet {
        var payment_type: Int? = null
        var amount: Double? = null
        var order_id: String? = null
        var alipay: String? = null
        var wechat_pay: ResponseWechatPay? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws rather than keeping the default,
                // so null and absent are handled differently.
                0 -> payment_type = intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("payment_type", "payment_type", reader)
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("amount", "amount", reader)
                2 -> order_id = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("order_id", "order_id", reader)
                3 -> alipay = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("alipay", "alipay", reader)
                4 -> wechat_pay = responseWechatPayAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("wechat_pay", "wechat_pay", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null, and the elvis reassigns the value the no-argument
        // constructor already set; input holding only amount yields that amount with defaults for
        // the other four.
        return ResponseRechargeWallet().apply {
            this.payment_type = payment_type ?: this.payment_type
            this.amount = amount ?: this.amount
            this.order_id = order_id ?: this.order_id
            this.alipay = alipay ?: this.alipay
            this.wechat_pay = wechat_pay ?: this.wechat_pay
        }
    }

    /**
     * Null input throws; callers that must write nulls wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRechargeWallet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_type")
        intAdapter.toJson(writer, value_.payment_type)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order_id)
        writer.name("alipay")
        stringAdapter.toJson(writer, value_.alipay)
        writer.name("wechat_pay")
        responseWechatPayAdapter.toJson(writer, value_.wechat_pay)
        writer.endObject()
    }
}
