/*
 * Converts SelectorInterestBean to and from JSON with a required name and an optional isSelected
 * boolean. fromJson reads both members, then picks a constructor. It uses the direct one when
 * isSelected was present, or the reflective defaults constructor so the declared default applies.
 * A missing name fails on either path, and toJson writes both members.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SelectorInterestBean].
 */
class SelectorInterestBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectorInterestBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
          emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<SelectorInterestBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "SelectorInterestBean" + ")"

  override fun fromJson(reader: JsonReader): SelectorInterestBean {
    var name: String? = null
    // The initial false is only a placeholder; when isSelected is absent, the defaults constructor
    // ignores it because its mask bit stays set.
    var isSelected_: Boolean? = false
    // isSelected is the second parameter, so reading it clears bit 1, giving 0xfffffffd; name
    // never touches the mask because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          isSelected_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SelectorInterestBean(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isSelected = isSelected_ as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        SelectorInterestBean::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // For {"name":"music"} the mask stays -1, so bit 1 is set and the constructor substitutes
    // isSelected = false.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        isSelected_,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, bean: SelectorInterestBean?) {
    if (bean == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, bean.name)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, bean.isSelected)
    writer.endObject()
  }
}
