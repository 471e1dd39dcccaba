/*
 * Reads and writes ResponseMyVisitor as a JSON object with one "list" key, passing the VisitorBean
 * elements to an adapter that Moshi supplies. Unknown keys are skipped, and mask0 tracks whether
 * "list" appeared. If it did, the primary constructor is called. If not, a reflected constructor
 * fills list from its default.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class ResponseMyVisitorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMyVisitor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfVisitorBeanAdapter: JsonAdapter<List<VisitorBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisitorBean::class.java),
      emptySet(), "list")

  /**
   * Filled lazily by the first object that lacks "list" and reused afterwards. It is volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseMyVisitor>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseMyVisitor").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMyVisitor {
    var list: List<VisitorBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any key not listed. A repeated
      // "list" key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          list = listOfVisitorBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"list":[]} turns -1 into 0xfffffffe and takes this branch, while {} leaves -1 and
    // takes the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection-compatible localNames were consumed
      ResponseMyVisitor(
        list = list!!
      )
    } else {
      val localConstructor: Constructor<ResponseMyVisitor> = this.constructorRef ?:
          ResponseMyVisitor::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMyVisitor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfVisitorBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
