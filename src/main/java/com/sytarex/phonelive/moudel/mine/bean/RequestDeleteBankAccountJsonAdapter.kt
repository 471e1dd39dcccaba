/*
 * Converts RequestDeleteBankAccount to and from a JSON object with eight string keys, and all of
 * them pass through one String adapter taken from the given Moshi instance. fromJson first
 * collects each key into a local. It then builds the object from id alone and copies the other
 * keys that were read onto the object's mutable properties. toJson writes all eight properties
 * back in a fixed order. The reflective constructor is needed only when id is absent, and it is
 * cached in constructorRef after it is first looked up.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class RequestDeleteBankAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestDeleteBankAccount>() {
  /**
   * A name's position in this list is the number selectName returns, so the when branches 0 to 7
   * must follow this order; for example, "lat" yields 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "model", "long", "lat",
      "device", "source", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Volatile so that a constructor found by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<RequestDeleteBankAccount>? = null

  public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("RequestDeleteBankAccount").append(')') }

  public override fun fromJson(reader: JsonReader): RequestDeleteBankAccount {
    var id: String? = null
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // Bit 0 is cleared once "id" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any key throws here instead of falling back to a default value.
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    val result: RequestDeleteBankAccount
    // -2 is every bit set except bit 0, which means id was read, so the plain constructor can take
    // it; with no id the mask stays -1.
    if (mask0 == -2) {
      result = RequestDeleteBankAccount(id as String)
    } else {
      // Missing "id": go through the synthetic constructor so the default value is used
      val localConstructor: Constructor<RequestDeleteBankAccount> = this.constructorRef
          ?: RequestDeleteBankAccount::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 still set in the mask tells the synthetic constructor to ignore the null id passed
      // and use the declared default.
      result = localConstructor.newInstance(id, mask0, null)
    }
    // These properties are not constructor parameters, so they are assigned after creation, and a
    // key that was not read keeps the value the object was constructed with.
    result.uid = uid ?: result.uid
    result.model = model ?: result.model
    result.long = long ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: RequestDeleteBankAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including those left at their defaults, in the same key order
    // used by options.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
