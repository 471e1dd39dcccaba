/*
 * Converts RequestMineTradeUnionList to and from a JSON object with eight keys: the page plus the
 * seven common request fields. fromJson matches each name to an index in options, collects values
 * into locals, and picks one of two constructors depending on whether p arrived. It then assigns
 * whichever common fields were present. toJson writes all eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RequestMineTradeUnionListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestMineTradeUnionList>() {
  /**
   * Holds the default-arguments constructor after its first lookup so later reads reuse it, and
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RequestMineTradeUnionList>? = null

  /**
   * The index order here is what the when branches in fromJson match: 0 is p, 1 is uid, and so on
   * up to 7 for version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "p",
    "uid",
    "model",
    "long",
    "lat",
    "device",
    "source",
    "version"
  )


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "p")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequestMineTradeUnionList").append(')') }

  public override fun fromJson(reader: JsonReader): RequestMineTradeUnionList {
    // This is only a placeholder, since the default-arguments constructor ignores this 0 when p is
    // absent.
    var page: Int? = 0
    // All bits start set, and bit 0 set means p has not been read yet.
    var mask0 = -1
    var uid: String? = null
    var model: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for p, as for every known key below, throws instead of falling back to a
          // default.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p", "p",
              reader)
          // Clear the bit of "p" so its default value is not applied
          mask0 = mask0 and 1.inv()
        }
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
            "uid", reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
            "long", reader)
        4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
            "lat", reader)
        5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: RequestMineTradeUnionList
    // Only bit 0 is ever cleared, so -2 means p was read. For {"p":3}, -1 and ~1 gives -2, and the
    // primary constructor is called directly.
    if (mask0 == -2) {
      result = RequestMineTradeUnionList(p = page as Int)
    } else {
      // Missing fields take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<RequestMineTradeUnionList> = this.constructorRef
          ?: RequestMineTradeUnionList::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {} the mask stays -1, so the default p = 1 applies, and the trailing null fills the
      // marker parameter.
      result = localConstructor.newInstance(page, mask0, null)
    }
    // Fields absent from the JSON keep the values the constructor set, such as the current user's
    // uid.
    result.uid = uid ?: result.uid
    result.model = model ?: result.model
    result.long = long ?: result.long
    result.lat = lat ?: result.lat
    result.device = device ?: result.device
    result.source = source ?: result.source
    result.version = version ?: result.version
    return result
  }

  /**
   * Writes p through intAdapter and every other key through stringAdapter. Callers must wrap the
   * adapter with nullSafe to allow null.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestMineTradeUnionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    intAdapter.toJson(writer, value_.p)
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
