/*
 * Converts DynamicComment to and from a JSON object with twelve keys, using one shared Moshi
 * adapter per value type: String for eight keys, Int for id and sub_comments_count, Long for
 * timestamp, and a List<SubComment> adapter for sub_comments. fromJson reads the object once,
 * matching each key by its index in the options table, and keeps the last value seen for each key.
 * Every property is required: an explicit null fails as soon as it is read, and a key that never
 * appears fails after the object closes. toJson writes all twelve keys in the table's order and
 * rejects a null bean.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class DynamicCommentJsonAdapter(moshi: Moshi) :
  JsonAdapter<DynamicComment>() {
  /**
   * selectName returns a key's index in this table, so this order must match the when branches in
   * fromJson (0 = author_age through 11 = city).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author_age",
      "author_avatar_small", "author_gender", "author_name", "content", "id", "sub_comments",
      "sub_comments_count", "timestamp", "touid", "uid", "city")

  /**
   * One adapter serves all eight String properties; the author_age argument does not limit it to
   * that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "author_age")

  /**
   * Adapter for primitive Int, shared by id and sub_comments_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Built from a parameterized List<SubComment> type so that each array element is decoded as a
   * SubComment.
   */
  private val listOfSubCommentAdapter: JsonAdapter<List<SubComment>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubComment::class.java), emptySet(), "sub_comments")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "timestamp")

  override fun toString(): String {
    // Capacity 36 is the exact result length: a 21-character prefix, 14 characters for
    // DynamicComment and 1 for the closing parenthesis.
    return StringBuilder(36).append("GeneratedJsonAdapter(").append("DynamicComment").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): DynamicComment {
    reader.beginObject()
    // Each property starts as null so that, after the loop, null means the key never appeared; an
    // explicit JSON null for a present key is rejected inside the loop instead.
    var authorAge : String? = null
    var authorAvatarSmall : String? = null
    var authorGender : String? = null
    var authorName : String? = null
    var content : String? = null
    var id : Int? = null
    var subComments : List<SubComment>? = null
    var subCommentsCount : Int? = null
    var timestamp : Long? = null
    var touid : String? = null
    var uid : String? = null
    var city : String? = null
    // Keys may arrive in any order; a repeated key overwrites the earlier value.
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
      -1 -> {
        // For an unknown key, both the name and its whole value, including any nested object or
        // array, must be consumed so the reader stops on the next key.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        authorAge = stringAdapter.fromJson(reader)
        // unexpectedNull covers a key that is present with a null value; missingProperty below
        // covers a key that is absent.
        if(authorAge == null) {
          throw JsonUtil.unexpectedNull("author_age", "author_age", reader)
        }
      }
      1 -> {
        authorAvatarSmall = stringAdapter.fromJson(reader)
        if(authorAvatarSmall == null) {
          throw JsonUtil.unexpectedNull("author_avatar_small", "author_avatar_small", reader)
        }
      }
      2 -> {
        authorGender = stringAdapter.fromJson(reader)
        if(authorGender == null) {
          throw JsonUtil.unexpectedNull("author_gender", "author_gender", reader)
        }
      }
      3 -> {
        authorName = stringAdapter.fromJson(reader)
        if(authorName == null) {
          throw JsonUtil.unexpectedNull("author_name", "author_name", reader)
        }
      }
      4 -> {
        content = stringAdapter.fromJson(reader)
        if(content == null) {
          throw JsonUtil.unexpectedNull("content", "content", reader)
        }
      }
      5 -> {
        id = intAdapter.fromJson(reader)
        if(id == null) {
          throw JsonUtil.unexpectedNull("id", "id", reader)
        }
      }
      6 -> {
        // A null list is rejected, but an empty array is accepted and gives an empty list;
        // sub_comments_count is never compared with the list's size.
        subComments = listOfSubCommentAdapter.fromJson(reader)
        if(subComments == null) {
          throw JsonUtil.unexpectedNull("sub_comments", "sub_comments", reader)
        }
      }
      7 -> {
        subCommentsCount = intAdapter.fromJson(reader)
        if(subCommentsCount == null) {
          throw JsonUtil.unexpectedNull("sub_comments_count", "sub_comments_count", reader)
        }
      }
      8 -> {
        timestamp = longAdapter.fromJson(reader)
        if(timestamp == null) {
          throw JsonUtil.unexpectedNull("timestamp", "timestamp", reader)
        }
      }
      9 -> {
        touid = stringAdapter.fromJson(reader)
        if(touid == null) {
          throw JsonUtil.unexpectedNull("touid", "touid", reader)
        }
      }
      10 -> {
        uid = stringAdapter.fromJson(reader)
        if(uid == null) {
          throw JsonUtil.unexpectedNull("uid", "uid", reader)
        }
      }
      11 -> {
        city = stringAdapter.fromJson(reader)
        if(city == null) {
          throw JsonUtil.unexpectedNull("city", "city", reader)
        }
      }
      }
    }
    // The object is closed before the presence checks, so a missing key is reported only after the
    // whole object has been consumed.
    reader.endObject()
    // Checks run in constructor argument order, so when several keys are absent, only the first in
    // this order is named in the exception, e.g. author_age before city.
    if(authorAge == null) {
      throw JsonUtil.missingProperty("author_age", "author_age", reader)
    }
    if(authorAvatarSmall == null) {
      throw JsonUtil.missingProperty("author_avatar_small", "author_avatar_small", reader)
    }
    if(authorGender == null) {
      throw JsonUtil.missingProperty("author_gender", "author_gender", reader)
    }
    if(authorName == null) {
      throw JsonUtil.missingProperty("author_name", "author_name", reader)
    }
    if(content == null) {
      throw JsonUtil.missingProperty("content", "content", reader)
    }
    if(id == null) {
      throw JsonUtil.missingProperty("id", "id", reader)
    }
    // Copying after the null check gives the constructor non-null Int and Long values.
    val idValue: Int = id
    if(subComments == null) {
      throw JsonUtil.missingProperty("sub_comments", "sub_comments", reader)
    }
    if(subCommentsCount == null) {
      throw JsonUtil.missingProperty("sub_comments_count", "sub_comments_count", reader)
    }
    val subCommentsCountValue: Int = subCommentsCount
    if(timestamp == null) {
      throw JsonUtil.missingProperty("timestamp", "timestamp", reader)
    }
    val timestampValue: Long = timestamp
    if(touid == null) {
      throw JsonUtil.missingProperty("touid", "touid", reader)
    }
    if(uid == null) {
      throw JsonUtil.missingProperty("uid", "uid", reader)
    }
    if(city == null) {
      throw JsonUtil.missingProperty("city", "city", reader)
    }
    // The arguments are positional, so they must stay in the order of DynamicComment's constructor
    // parameters.
    return DynamicComment(authorAge, authorAvatarSmall, authorGender, authorName, content, idValue, subComments, subCommentsCountValue, timestampValue, touid, uid, city)
  }

  override fun toJson(writer: JsonWriter, value_: DynamicComment?) {
    // A null bean is an error here and is not written as JSON null.
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same fixed order as the options table, whatever order they were read
    // in.
    writer.name("author_age")
    stringAdapter.toJson(writer, value_.author_age)
    writer.name("author_avatar_small")
    stringAdapter.toJson(writer, value_.author_avatar_small)
    writer.name("author_gender")
    stringAdapter.toJson(writer, value_.author_gender)
    writer.name("author_name")
    stringAdapter.toJson(writer, value_.author_name)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sub_comments")
    listOfSubCommentAdapter.toJson(writer, value_.sub_comments)
    writer.name("sub_comments_count")
    intAdapter.toJson(writer, value_.sub_comments_count)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
