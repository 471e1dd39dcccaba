/*
 * Converts SkillAttributeBean to and from a JSON object with the keys id, name and status.
 * fromJson records in a bit mask which of the properties with defaults were read. When id and
 * status were both present, it calls the constructor directly. Otherwise it uses a
 * default-argument constructor, found by reflection and cached after first use, which fills the
 * missing ones with their declared defaults. A missing or null name, or a null id or status,
 * throws.
 */
package com.sytarex.phonelive.dialog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class SkillAttributeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SkillAttributeBean>() {

  /**
   * The key order here sets the indices that selectName returns below: 0 for id, 1 for name, 2 for
   * status, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<SkillAttributeBean>? = null

  override fun fromJson(reader: JsonReader): SkillAttributeBean {
    // These zeros are placeholders. When a mask bit stays set, the default constructor ignores the
    // value passed in and uses the declared default.
    var id: Int? = 0
    var name: String? = null
    var status: Int? = 0
    // Bits of properties read from JSON are cleared; set bits select defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
        2 -> {
          status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, with all bits set. Reading id clears bit 0, giving -2, and reading
    // status then clears bit 2, giving -6. Bit 1 for name is never cleared, so -6 means both
    // defaulted properties arrived. JSON holding only name leaves the mask at -1.
    if (mask0 == -6) {
      return SkillAttributeBean(
          id = id as Int,
          name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
          status = status as Int
      )
    } else {
      val localConstructor: Constructor<SkillAttributeBean> = this.constructorRef
          ?: SkillAttributeBean::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the synthetic constructor's order: the three properties, then the
      // mask that says which to default, then a null marker.
      return localConstructor.newInstance(
          id,
          name ?: throw JsonUtil.missingProperty("name", "name", reader),
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkillAttributeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SkillAttributeBean").append(')') }
}
