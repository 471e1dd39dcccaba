/*
 * Converts CancelReason to and from a JSON object using Moshi. fromJson matches each field name
 * against a fixed option list, hands each value to the shared Int or String adapter, and clears
 * one bit of mask0 per field found. If both fields appeared it calls the constructor directly;
 * otherwise it reflectively calls Kotlin's default-argument constructor, so missing fields get
 * their declared defaults. toJson writes both fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelReasonJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReason>() {
  /**
   * The index of each name here is the number selectName returns, so the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * The reflective lookup runs only on the first partial object, and the result is cached here.
   * Volatile makes the cached value visible across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CancelReason>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CancelReason").append(')')
  }

  override fun fromJson(reader: JsonReader): CancelReason {
    var id: Int? = 0
    var content: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values, so extra server fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default, whereas a
          // missing key keeps the default.
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          // Each found field clears its own bit: id clears bit 0 and content clears bit 1. With
          // both fields present the value becomes the one tested below.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Every property was present in the JSON, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return CancelReason(
          id = id!!,
          content = content as String
      )
    }
    val localConstructor: Constructor<CancelReason> = this.constructorRef ?:
        CancelReason::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The Kotlin default-argument constructor treats every still-set bit as "use the default." For
    // example, {"id":3} leaves bit 1 set, so content becomes "". The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        id,
        content,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CancelReason?) {
    if (`value` == null) {
      // Only non-null values are accepted. Nullable properties must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("content")
    stringAdapter.toJson(writer, `value`.content)
    writer.endObject()
  }
}
