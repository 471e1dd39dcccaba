/*
 * Reads and writes ResponseQueryOrderEvaluate as a JSON object with a single "list" key, and
 * passes the array to a Moshi adapter for MutableList<EvaluateBeans>. fromJson clears bit 0 of a
 * mask when "list" is read and skips any other key. An all-present mask leads to a direct
 * constructor call. Otherwise a reflective constructor, looked up once and cached in the volatile
 * field, receives the mask so the declared default list replaces the missing one.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseQueryOrderEvaluateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseQueryOrderEvaluate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val mutableListOfEvaluateBeansAdapter: JsonAdapter<MutableList<EvaluateBeans>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, EvaluateBeans::class.java),
      emptySet<Annotation>(), "list")

  @Volatile
  private var constructorRef: Constructor<ResponseQueryOrderEvaluate>? = null

  /**
   * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseQueryOrderEvaluate").append(')') }

  override fun fromJson(reader: JsonReader): ResponseQueryOrderEvaluate {
    var list: MutableList<EvaluateBeans>? = null
    // A set bit marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "list" throws instead of leaving the property null; a repeated key
          // keeps the last array read.
          list = mutableListOfEvaluateBeansAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("list", "list", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an object that contained "list" clears bit 0 and matches 0xFFFFFFFE. For {} mask0 stays
    // -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponseQueryOrderEvaluate(
          list = list as MutableList<EvaluateBeans>
      )
    } else {
      // Let the synthetic constructor fill in the default list.
      val localConstructor: Constructor<ResponseQueryOrderEvaluate> = this.constructorRef ?:
          ResponseQueryOrderEvaluate::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // When "list" was absent, list is null here and the still-set bit 0 makes the constructor
      // take the declared empty-list default.
      return localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseQueryOrderEvaluate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    // An empty list is written as an empty JSON array, so the key is always present in the output.
    mutableListOfEvaluateBeansAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
