/*
 * Converts RequestRechargeWallet objects to and from JSON through Moshi. The class has a
 * no-argument constructor, so fromJson first collects values into locals, then creates the object,
 * letting its initializers run, and overwrites only the properties whose keys appeared. Unknown
 * keys are skipped and JSON nulls are rejected for every key except model. toJson writes all nine
 * keys in the order of the options list.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestRechargeWalletJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRechargeWallet>() {
  /**
   * The when branches in fromJson use the indices of these names, so the list and the branches
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "uid", "payment_type",
      "recharge_id", "long", "lat", "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "payment_type")

  /**
   * The capacity 43 is 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestRechargeWallet").append(')') }

  override fun fromJson(reader: JsonReader): RequestRechargeWallet {
    var model: String? = null
    // A separate flag is needed because null is a legal model value, so the local alone cannot
    // also mean that the key was absent.
    var modelSet = false
    var uid: String? = null
    // A boxed Int lets null mean that the key was absent; a JSON null throws instead.
    var paymentType: Int? = null
    var rechargeId: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name and the value are both consumed so that the reader moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted because model itself is nullable. Only a missing key keeps the
          // default.
          model = stringAdapter.fromJson(reader)
          modelSet = true
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        2 -> {
          paymentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_type",
              "payment_type", reader)
        }
        3 -> {
          rechargeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recharge_id",
              "recharge_id", reader)
        }
        4 -> {
          long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
        }
        5 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        6 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
        }
        7 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        8 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
      }
    }
    reader.endObject()
    // The no-argument constructor runs the class initializers, including DeviceInfo.getModel() and
    // UserManager.getUid2(), even when the JSON supplies those values, which are then overwritten.
    return RequestRechargeWallet().apply {
      // With {"model":null} the model becomes null; with no model key it keeps the device model
      // set by the constructor.
      this.model = if (modelSet) model else this.model
      this.uid = uid ?: this.uid
      // For example, JSON without payment_type leaves the value 1 here.
      this.payment_type = paymentType ?: this.payment_type
      this.recharge_id = rechargeId ?: this.recharge_id
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestRechargeWallet?) {
    // A null value only reaches this adapter when the adapter is used without nullSafe(), which
    // the message asks for.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("payment_type")
    intAdapter.toJson(writer, value_.payment_type)
    writer.name("recharge_id")
    stringAdapter.toJson(writer, value_.recharge_id)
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
