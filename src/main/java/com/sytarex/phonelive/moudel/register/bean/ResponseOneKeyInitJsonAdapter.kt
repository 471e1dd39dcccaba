/*
 * Converts ResponseOneKeyInit to and from a JSON object with a single init_token string. fromJson
 * uses a bit mask to track whether init_token was read. If it was, the constructor is called
 * directly; otherwise the defaults constructor is called reflectively so the declared default
 * applies. toJson always writes the one member.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ResponseOneKeyInit].
 */
class ResponseOneKeyInitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOneKeyInit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("init_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "init_token")

  @Volatile
  private var constructorRef: Constructor<ResponseOneKeyInit>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseOneKeyInit" + ")"

  override fun fromJson(reader: JsonReader): ResponseOneKeyInit {
    var init_token: String? = null
    // Each cleared bit marks a constructor parameter that was supplied; -1 means none were, and
    // reading init_token clears bit 0, giving 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          init_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("init_token",
              "init_token", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseOneKeyInit(
        init_token = init_token as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ResponseOneKeyInit::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Passing the mask with bit 0 still set and init_token null tells the defaults constructor to
    // substitute the empty-string default.
    return localConstructor.newInstance(
        init_token,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, init: ResponseOneKeyInit?) {
    if (init == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("init_token")
    stringAdapter.toJson(writer, init.init_token)
    writer.endObject()
  }
}
