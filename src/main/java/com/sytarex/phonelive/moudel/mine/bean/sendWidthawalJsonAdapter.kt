/*
 * Moshi adapter that turns a sendWidthawal into a nine-key JSON object and back. Only id and
 * amount go through the constructor; the other seven keys are assigned to properties after
 * construction, keeping the constructed value when a key is absent. fromJson records in a bitmask
 * which constructor arguments arrived, calls the constructor directly when both did, and otherwise
 * uses a reflectively found defaults constructor cached in constructorRef. Every value is read and
 * written with one shared string adapter.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * ADAPTER: sendWidthawal
 *
 * json转model对应的适配器，根据每个bean的字段名来解析 json。
 *
 */
class sendWidthawalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<sendWidthawal>() {

  /**
   * Filled on first use of the masked path and reused afterwards; Volatile publishes it to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<sendWidthawal>? = null

  /**
   * json数据对应的字段名称
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "uid", "model",
      "long", "lat", "device", "source", "version")

  /**
   * String型字段类型适配
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 35 matches the result: 21 chars of prefix, 13 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(")
      .append("sendWidthawal")
      .append(')')
      .toString()

  /**
   * JSON转换为bean，不要随意改动，改动了会导致 key-value 不匹配，造成model对应属性无法获取值。
   */
  override fun fromJson(reader: JsonReader): sendWidthawal {
    reader.beginObject()
    // Bit 0x1 tracks id and bit 0x2 tracks amount; the other seven keys leave the mask alone.
    var mask: Int = -1
    var id: String? = null
    var amount: String? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      // Branch numbers follow the order of options, so adding or moving a key means changing both
      // together.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null for any listed key throws unexpectedNull instead of keeping the default.
        0 -> { id = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("id", "id", reader)
          mask = mask and 0x1.inv()}

        1 -> { amount = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("amount", "amount", reader)
          mask = mask and 0x2.inv()}

        // Keys after amount are not constructor parameters, so they are only held in locals until
        // the object exists.
        2 ->  uid = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("uid", "uid", reader)

        3 ->  model = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("model", "model", reader)

        4 ->  long = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("long", "long", reader)

        5 ->  lat = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("lat", "lat", reader)

        6 ->  device = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("device", "device", reader)

        7 ->  source = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("source", "source", reader)

        8 ->  version = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("version", "version", reader)

      }
    }
    reader.endObject()
    // -4 is -1 with its two low bits cleared, so {"id":"7","amount":"10"} lands here, while JSON
    // with only id leaves mask at -3 and takes the reflective path.
    if (mask == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return sendWidthawal(id as String,
      amount as String).apply {
            // A null local means the key was absent, so the value the object was constructed with
            // is kept.
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
          }
    }
    // Looks up the constructor taking id, amount, an int mask and Moshi's marker; by Kotlin's
    // convention each set mask bit makes that parameter take its declared default, so a missing id
    // or amount becomes an empty string.
    val localConstructor: Constructor<sendWidthawal> = this.constructorRef ?:
        sendWidthawal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Same property assignment as the direct path, applied after the defaults constructor runs.
    return localConstructor.newInstance(id , amount , mask , null).apply {
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * bean转换为json，不要随意改动，改动了会导致 key-value 不匹配，造成接口传参错乱。
   */
  override fun toJson(writer: JsonWriter, value_: sendWidthawal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All nine keys are written in options order, including those set only after construction.
    writer.beginObject()

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)

    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)

    writer.name("model")
    stringAdapter.toJson(writer, value_.model)

    writer.name("long")
    stringAdapter.toJson(writer, value_.long)

    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)

    writer.name("device")
    stringAdapter.toJson(writer, value_.device)

    writer.name("source")
    stringAdapter.toJson(writer, value_.source)

    writer.name("version")
    stringAdapter.toJson(writer, value_.version)

    writer.endObject()
  }
}
