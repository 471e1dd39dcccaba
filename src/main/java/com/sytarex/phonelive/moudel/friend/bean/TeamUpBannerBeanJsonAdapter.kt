/*
 * Converts TeamUpBannerBean to and from a JSON object with the keys bId, id, title, img and link,
 * using separate Moshi adapters for the Long, Int and String values. fromJson skips unknown keys,
 * throws on an explicit null and marks each key it saw in a five-bit mask. A complete object goes
 * through the primary constructor. A partial one goes through the reflected defaults constructor,
 * cached in constructorRef, which restores the defaults for unmarked properties. toJson writes
 * every property in declaration order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamUpBannerBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamUpBannerBean>() {
  /**
   * The order here sets the indices 0 to 4 matched in fromJson and the mask bit that each key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bId", "id", "title", "img",
      "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "bId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<TeamUpBannerBean>? = null

  override fun toString(): String {
     return "GeneratedJsonAdapter(TeamUpBannerBean)"
  }

  override fun fromJson(reader: JsonReader): TeamUpBannerBean {
    // These start at 0 rather than null because the reflective call below passes them to primitive
    // long and int parameters, which cannot take null.
    var bId: Long? = 0L
    var id: Int? = 0
    reader.beginObject()
    // Bits 0 to 4 track bId through link, so all keys present gives 0xffffffe0; a body with only
    // title and link clears bits 2 and 4, leaving 0xffffffeb.
    var mask0 = -1
    var title: String? = null
    var img: String? = null
    var link: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bId", "bId", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    return if (mask0 == 0xffffffe0.toInt()) {
      TeamUpBannerBean(
          bId = bId!!,
          id = id!!,
          title = title!!,
          img = img!!,
          link = link!!
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the five properties, then
      // the Int mask, then the marker, for which null is passed.
      val localConstructor = constructorRef ?:
          TeamUpBannerBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(
          bId,
          id,
          title,
          img,
          link,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamUpBannerBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bId")
    longAdapter.toJson(writer, value_.bId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
