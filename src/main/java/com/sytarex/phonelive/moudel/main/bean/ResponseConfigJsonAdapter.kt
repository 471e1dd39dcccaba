/*
 * Converts ResponseConfig to and from JSON with Moshi, handing each of the six keys to a nested
 * adapter built once in the constructor. fromJson matches keys by index through the options table
 * and collects the values into locals. It also records in a bit mask which of the last three
 * constructor parameters were supplied. If all three were supplied it calls the constructor
 * directly; otherwise it looks up and caches the constructor that takes a mask and a marker, so
 * Kotlin fills in the missing defaults.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ResponseConfig JSON Adapter (Moshi)
 * 自动生成风格 Adapter 实现
 */
class ResponseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseConfig>() {

    // 字段选项
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "gift",
            "version",
            "youth_mode",
            "is_gift_voucher",
            "gift_voucher",
            "gift_voucher_total"
        )

    // 各字段对应的 adapter
    private val giftAdapter: JsonAdapter<Gift> =
        moshi.adapter(Gift::class.java, emptySet(), "gift")

    private val versionAdapter: JsonAdapter<Version> =
        moshi.adapter(Version::class.java, emptySet(), "version")

    /**
     * A single Int adapter serves youth_mode, is_gift_voucher and gift_voucher_total, both when
     * reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "youth_mode")

    private val mutableListOfQuanBeanAdapter: JsonAdapter<MutableList<QuanBean>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, QuanBean::class.java),
            emptySet(),
            "gift_voucher"
        )

    /**
     * Caches the defaults constructor found by reflection; Volatile makes a stored reference
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseConfig>? = null

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ResponseConfig")
        sb.append(')')
        return sb.toString()
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null for any known key throws at once rather than falling back to a default.
     */
    override fun fromJson(reader: JsonReader): ResponseConfig {
        // 局部变量（尽量简洁）
        var gift: Gift? = null
        var version: Version? = null
        var youthMode: Int? = null
        var isGiftVoucher = 0
        var giftVoucher: MutableList<QuanBean>? = null
        var giftVoucherTotal = 0
        // Starts with every bit set; reading key 3, 4 or 5 clears bit 3, 4 or 5, which matches
        // that parameter's position in the constructor, so a bit still set means the default
        // should be used.
        var mask = -1   // 记录哪些带默认值的字段缺失（位掩码）

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {  // 未知字段 → 跳过
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // gift
                    gift = giftAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gift", "gift", reader)
                }

                1 -> { // version
                    version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }

                2 -> { // youth_mode
                    youthMode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("youth_mode", "youth_mode", reader)
                }

                3 -> { // is_gift_voucher
                    isGiftVoucher = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_gift_voucher", "is_gift_voucher", reader)
                    mask = mask and 0x08.inv()
                }

                4 -> { // gift_voucher
                    giftVoucher = mutableListOfQuanBeanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gift_voucher", "gift_voucher", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> { // gift_voucher_total
                    giftVoucherTotal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gift_voucher_total", "gift_voucher_total", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 3, 4 and 5 (0x38) from -1 leaves -57, so equality means all three
        // defaulted keys were read; giftVoucher is then non-null, which keeps the cast below
        // valid. Example: if gift_voucher_total is absent, the mask ends at -25 and the reflective
        // branch runs.
        return if (mask == -57) {
            // 所有带默认值的字段都在 JSON 出现 → 直接创建对象
            ResponseConfig(
                gift = gift ?: throw Util.missingProperty("gift", "gift", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                youth_mode = youthMode ?: throw Util.missingProperty("youth_mode", "youth_mode", reader),
                is_gift_voucher = isGiftVoucher,
                gift_voucher = giftVoucher as MutableList<QuanBean>,
                gift_voucher_total = giftVoucherTotal
            )
        } else {
            // 使用反射构造（兼容缺字段场景）
            val ctor = constructorRef ?: ResponseConfig::class.java.getDeclaredConstructor(
                Gift::class.java,
                Version::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Passes the mask so the synthetic constructor substitutes defaults where a bit is
            // still set, with null as the marker argument; a missing required key still throws
            // before the call.
            ctor.newInstance(
                gift ?: throw Util.missingProperty("gift", "gift", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                youthMode ?: throw Util.missingProperty("youth_mode", "youth_mode", reader),
                isGiftVoucher,
                giftVoucher,
                giftVoucherTotal,
                mask,
                null
            )
        }
    }

    /**
     * Writes all six keys every time, in the order of the options table; a null value throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ResponseConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("gift")
        giftAdapter.toJson(writer, value.gift)

        writer.name("version")
        versionAdapter.toJson(writer, value.version)

        writer.name("youth_mode")
        intAdapter.toJson(writer, value.youth_mode)

        writer.name("is_gift_voucher")
        intAdapter.toJson(writer, value.is_gift_voucher)

        writer.name("gift_voucher")
        mutableListOfQuanBeanAdapter.toJson(writer, value.gift_voucher)

        writer.name("gift_voucher_total")
        intAdapter.toJson(writer, value.gift_voucher_total)

        writer.endObject()
    }
}
