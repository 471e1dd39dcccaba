/*
 * Converts SubComment objects to and from JSON objects with twelve named keys, using Moshi
 * adapters for String, Int and Long values. fromJson matches each key against a fixed name list.
 * It rejects an explicit null for any known key and uses a bit mask to track whether
 * firstCommentID was supplied. When it was, the primary constructor is called directly; otherwise
 * a reflectively found constructor taking that mask fills in the declared default. toJson writes
 * all twelve keys, and the reflective constructor is cached in a volatile field shared across
 * calls.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubCommentJsonAdapter(moshi: Moshi) : JsonAdapter<SubComment>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson. For example, "timestamp" is index 8 and "firstCommentID" is index 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author_age", "author_avatar_small",
      "author_gender", "author_name", "content", "city", "id", "reply_to_user_name", "timestamp",
      "touid", "uid", "firstCommentID")

  /**
   * One String adapter serves all nine string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "author_age")

  /**
   * Shared by the two Int fields, id and firstCommentID, both requested as primitive int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * Holds the defaults constructor once it has been looked up. Volatile makes a value stored by
   * one thread visible to the others; two threads racing here would each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubComment>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SubComment").append(')') }

  override fun fromJson(reader: JsonReader): SubComment {
    var author_age: String? = null
    var author_avatar_small: String? = null
    var author_gender: String? = null
    var author_name: String? = null
    var content: String? = null
    var city: String? = null
    var id: Int? = null
    var reply_to_user_name: String? = null
    var timestamp: Long? = null
    var touid: String? = null
    var uid: String? = null
    // Starts at 0 rather than null, so the reflective path has a non-null placeholder to pass when
    // the key is absent. The mask then tells the constructor to ignore it and use the declared
    // default.
    var firstCommentID: Int? = 0
    // Every bit starts set, and a set bit means "use the default". Only bit 0x800, for the twelfth
    // parameter firstCommentID, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          author_age = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author_age",
              "author_age", reader)
        }
        1 -> {
          author_avatar_small =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author_avatar_small",
              "author_avatar_small", reader)
        }
        2 -> {
          author_gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author_gender",
              "author_gender", reader)
        }
        3 -> {
          author_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author_name",
              "author_name", reader)
        }
        4 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        5 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        }
        6 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        7 -> {
          reply_to_user_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply_to_user_name", "reply_to_user_name", reader)
        }
        8 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        9 -> {
          touid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("touid", "touid",
              reader)
        }
        10 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        11 -> {
          firstCommentID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstCommentID", "firstCommentID", reader)
          // Clear the bit marking firstCommentID as still defaulted.
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the input do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff7ff is -1 with bit 0x800 cleared, which means firstCommentID was read. Every value is
    // then known, and the primary constructor runs without reflection. Input lacking
    // firstCommentID leaves mask0 at -1 and falls through to the reflective path. In both paths a
    // required key that never appeared throws missingProperty.
    if (mask0 == 0xfffff7ff.toInt()) {
        return SubComment( author_age = author_age ?: throw Util.missingProperty("author_age",
            "author_age", reader), author_avatar_small = author_avatar_small ?: throw Util.missingProperty("author_avatar_small",
            "author_avatar_small", reader), author_gender = author_gender ?: throw Util.missingProperty("author_gender",
            "author_gender", reader), author_name = author_name ?: throw Util.missingProperty("author_name",
            "author_name", reader), content = content ?: throw Util.missingProperty("content",
            "content", reader), city = city ?: throw Util.missingProperty("city", "city", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reply_to_user_name = reply_to_user_name ?: throw Util.missingProperty("reply_to_user_name",
                "reply_to_user_name", reader), timestamp = timestamp ?: throw Util.missingProperty("timestamp",
            "timestamp", reader), touid = touid ?: throw Util.missingProperty("touid", "touid",
            reader), uid = uid ?: throw Util.missingProperty("uid", "uid", reader), firstCommentID =
        firstCommentID as Int)
    }
    // Some defaults are in use: call the synthetic defaults constructor through reflection.
    var localConstructorRef = constructorRef
    // The parameter list is the twelve property types followed by an int mask and the marker type.
    // It must match the constructor's declared signature exactly, or getDeclaredConstructor
    // throws.
    if (localConstructorRef == null) {
      localConstructorRef = SubComment::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // firstCommentID is still 0 here and bit 0x800 of mask0 is set, so the constructor substitutes
    // the property's declared default. The trailing null fills the marker parameter.
    return localConstructorRef.newInstance(author_age ?: throw Util.missingProperty("author_age",
        "author_age", reader), author_avatar_small ?: throw Util.missingProperty("author_avatar_small",
        "author_avatar_small", reader), author_gender ?: throw Util.missingProperty("author_gender",
        "author_gender", reader), author_name ?: throw Util.missingProperty("author_name",
        "author_name", reader), content ?: throw Util.missingProperty("content", "content",
        reader), city ?: throw Util.missingProperty("city", "city", reader), id ?:
        throw Util.missingProperty("id", "id", reader), reply_to_user_name ?: throw Util.missingProperty("reply_to_user_name", "reply_to_user_name", reader), timestamp ?:
        throw Util.missingProperty("timestamp", "timestamp", reader), touid ?:
        throw Util.missingProperty("touid", "touid", reader), uid ?:
        throw Util.missingProperty("uid", "uid", reader), firstCommentID,
        mask0, null)
  }

  /**
   * Only non-null values are accepted; a null value throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: SubComment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names that options matches, so fromJson can read this output
    // back. firstCommentID is always written, even when it holds its default.
    writer.beginObject()
    writer.name("author_age")
    stringAdapter.toJson(writer, value.author_age)
    writer.name("author_avatar_small")
    stringAdapter.toJson(writer, value.author_avatar_small)
    writer.name("author_gender")
    stringAdapter.toJson(writer, value.author_gender)
    writer.name("author_name")
    stringAdapter.toJson(writer, value.author_name)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("reply_to_user_name")
      stringAdapter.toJson(writer, value.reply_to_user_name)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("touid")
    stringAdapter.toJson(writer, value.touid)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("firstCommentID")
    intAdapter.toJson(writer, value.firstCommentID)
    writer.endObject()
  }
}
