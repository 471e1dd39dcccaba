/*
 * Converts RequestAddBankAccount to and from JSON. It covers the two constructor parameters and
 * seven further string properties (uid, model, long, lat, device, source, version) that are not
 * constructor parameters. fromJson collects all nine into nullable locals and builds the object
 * from bankcard and bank_name with the same mask scheme as the other adapters. It then assigns the
 * other seven after construction. toJson writes all nine keys in a fixed order. Any key given an
 * explicit JSON null throws, and an absent key keeps whatever value the built object already
 * holds.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAddBankAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestAddBankAccount>() {
  /**
   * Indices 0 and 1 are the constructor parameters; indices 2 to 8 name the properties assigned
   * after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankcard", "bank_name", "uid",
      "model", "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bankcard")

  @Volatile
  private var constructorRef: Constructor<RequestAddBankAccount>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestAddBankAccount").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestAddBankAccount {
    var bankcard: String? = null
    var bank_name: String? = null
    var uid: String? = null
    var model: String? = null
    var `long`: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Only bits 0 and 1 are used; for the seven non-constructor properties, a local that stays
    // null marks the key as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bankcard = stringAdapter.fromJson(reader)
          if (bankcard == null) {
              throw Util.unexpectedNull("bankcard", "bankcard", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bank_name = stringAdapter.fromJson(reader)
          if (bank_name == null) {
              throw Util.unexpectedNull("bank_name", "bank_name", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // These keys leave mask0 untouched, since they play no part in choosing the constructor.
        2 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        3 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        4 -> `long` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        5 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        6 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        7 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        8 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bankcard and bank_name were read. Otherwise the set bits select
    // defaults; for example, 0xfffffffd leaves bank_name as "".
    val result: RequestAddBankAccount = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RequestAddBankAccount(
          bankcard = bankcard as String,
          bank_name = bank_name as String
      )
    } else {
      // Cached after the first reflected lookup; the mask int and a null marker are passed after
      // the two strings.
      val localConstructor: Constructor<RequestAddBankAccount> = this.constructorRef ?:
          RequestAddBankAccount::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          bankcard,
          bank_name,
          mask0,
          null
      )
    }.apply {
      // A property whose key was absent keeps the value it has after construction, because its
      // local is still null.
      this.uid = uid ?: this.uid
      this.model = model ?: this.model
      this.long = `long` ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
    return result
  }

  /**
   * Writes each of the nine keys in the same order as options, including keys the parsed input
   * lacked.
   */
  override fun toJson(writer: JsonWriter, value_: RequestAddBankAccount?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankcard")
    stringAdapter.toJson(writer, value_.bankcard)
    writer.name("bank_name")
    stringAdapter.toJson(writer, value_.bank_name)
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
