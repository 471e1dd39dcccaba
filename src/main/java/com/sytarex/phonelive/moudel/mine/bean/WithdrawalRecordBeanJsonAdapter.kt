/*
 * Moshi adapter that reads and writes WithdrawalRecordBean as a JSON object with six keys.
 * fromJson matches keys through the options table, whose index order drives the when branches, and
 * tracks in a bitmask which of the four middle fields arrived. If all four arrived it calls the
 * constructor directly; otherwise it passes the mask to a reflectively found constructor, cached
 * in constructorRef. toJson writes the same six keys in the same order through the shared int,
 * string and long adapters.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * ADAPTER: WithdrawalRecordBean
 *
 * json转model对应的适配器，根据每个bean的字段名来解析 json。
 *
 */
class WithdrawalRecordBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawalRecordBean>() {

  /**
   * Set lazily on the first call that needs the masked constructor; Volatile makes the cached
   * value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WithdrawalRecordBean>? = null

  /**
   * json数据对应的字段名称
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pre_money",
      "after_money", "cash_rate", "create_time", "status")

  /**
   * Int型字段类型适配
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * String型字段类型适配
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pre_money")

  /**
   * Long型字段类型适配
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "create_time")

  /**
   * Capacity 42 fits the result exactly: 21 chars for the prefix, 20 for the bean name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(")
      .append("WithdrawalRecordBean")
      .append(')')
      .toString()

  /**
   * JSON转换为bean，不要随意改动，改动了会导致 key-value 不匹配，造成model对应属性无法获取值。
   */
  override fun fromJson(reader: JsonReader): WithdrawalRecordBean {
    var id: Int? = null
    var preMoney: String? = null
    var afterMoney: String? = null
    var cashRate: String? = null
    var createTime : Long? = 0
    var status: Int? = null

    reader.beginObject()
    // Starts with all bits set; the branches for pre_money, after_money, cash_rate and create_time
    // each clear one bit, while id and status leave the mask untouched.
    var mask: Int = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key, whose name and
      // value are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for any known key throws here rather than falling back to a
        // default.
        0 -> id = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("id", "id", reader)

        1 -> { preMoney = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("pre_money", "pre_money", reader)
          mask = mask and 0x2.inv()}

        2 -> { afterMoney = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("after_money", "after_money", reader)
          mask = mask and 0x4.inv()}

        3 -> { cashRate = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("cash_rate", "cash_rate", reader)
          mask = mask and 0x8.inv()}

        4 -> { createTime = longAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
          mask = mask and 0x10.inv()}

        5 ->  status = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("status", "status", reader)

      }
    }
    reader.endObject()
    // -31 is -1 with bits 0x2, 0x4, 0x8 and 0x10 cleared, so this path runs only when all four of
    // those keys were read.
    if (mask == -31) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WithdrawalRecordBean(id =  id ?: throw JsonUtil.missingProperty("id", "id", reader),
      pre_money = preMoney as String,
      after_money = afterMoney as String,
      cash_rate = cashRate as String,
      create_time = createTime!!,
      status = status ?: throw JsonUtil.missingProperty("status", "status", reader))
    }
    // Otherwise the constructor taking the six values plus an int mask and Moshi's marker is
    // looked up once; by Kotlin's convention, a set bit in the mask makes that parameter take its
    // default.
    val localConstructor: Constructor<WithdrawalRecordBean> = this.constructorRef
        ?: WithdrawalRecordBean::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // id and status must still be present on this path; a missing one throws missingProperty.
    return localConstructor.newInstance( id ?: throw JsonUtil.missingProperty("id", "id", reader),  preMoney,  afterMoney,  cashRate,  createTime,  status ?: throw JsonUtil.missingProperty("status", "status", reader),  mask , null)
  }

  /**
   * bean转换为json，不要随意改动，改动了会导致 key-value 不匹配，造成接口传参错乱。
   */
  override fun toJson(writer: JsonWriter, value_: WithdrawalRecordBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written with the same spelling as the options table, so output read back by
    // fromJson maps to the same fields.
    writer.beginObject()

    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("pre_money")
    stringAdapter.toJson(writer, value_.pre_money)

    writer.name("after_money")
    stringAdapter.toJson(writer, value_.after_money)

    writer.name("cash_rate")
    stringAdapter.toJson(writer, value_.cash_rate)

    writer.name("create_time")
    longAdapter.toJson(writer, value_.create_time)

    writer.name("status")
    intAdapter.toJson(writer, value_.status)

    writer.endObject()
  }
}
