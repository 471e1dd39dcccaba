/*
 * Converts RequestWithdrawalBankName to and from JSON. bankcard is the class's only constructor
 * parameter and has a default value, so fromJson tracks whether it was read with a bit mask and
 * picks a constructor from that. If bankcard was read, the normal constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found by reflection and cached, so the default ""
 * is applied. In both cases, inherited fields that were read are set after construction.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class RequestWithdrawalBankNameJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestWithdrawalBankName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bankcard", "uid", "model",
      "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankcard")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequestWithdrawalBankName").append(')') }

  public override fun fromJson(reader: JsonReader): RequestWithdrawalBankName {
    // -1 has every bit set, which means "use the default" for each constructor parameter, and bit
    // 0 stands for bankcard.
    var mask0 = -1
    var bankcard: String? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bankcard = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("bankcard",
              "bankcard", reader)
          // 0xfffffffe.toInt() is -2, so -1 and -2 gives -2, which clears bit 0 to mark bankcard
          // as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
        }
        2 -> {
          model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model",
              reader)
        }
        3 -> {
          long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
              reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
              reader)
        }
        5 -> {
          device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
              "device", reader)
        }
        6 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
              "source", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
              "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bankcard was read, so the cast cannot fail, because a null would already have
    // thrown.
    return if (mask0 == -2) {
      RequestWithdrawalBankName(
        bankcard = bankcard as String
      ).apply {
        // uid, model and the rest are not parameters of this constructor, so they are set here,
        // and any that are absent keep the defaults from RequestWithdrawal's constructor.
        this.uid = uid ?: this.uid
        this.model = model ?: this.model
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    } else {
      // The reflective lookup runs only while the cache is empty, and two threads racing here may
      // each look it up once before one of them stores it.
      val constructorRef =
        this.constructorRef ?:
            RequestWithdrawalBankName::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // bankcard is null on this path, and because bit 0 is still set in mask0, the defaults
      // constructor puts "" in its place, while the final null fills the marker slot.
      constructorRef.newInstance(
        bankcard, mask0, null
      ).apply {
        this.uid = uid ?: this.uid
        this.model = model ?: this.model
        this.long = long ?: this.long
        this.lat = lat ?: this.lat
        this.device = device ?: this.device
        this.source = source ?: this.source
        this.version = version ?: this.version
      }
    }
  }

  /**
   * A null value throws, so nullable output needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RequestWithdrawalBankName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankcard")
    stringAdapter.toJson(writer, value_.bankcard)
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

  @Volatile
  private var constructorRef: Constructor<RequestWithdrawalBankName>? = null
}
