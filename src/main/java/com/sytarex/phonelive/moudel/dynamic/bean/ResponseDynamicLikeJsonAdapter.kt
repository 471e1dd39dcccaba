/*
 * Converts ResponseDynamicLike to and from a JSON object with seven members, all required and all
 * non-null. fromJson matches each key to its index in options and parses the value into a nullable
 * local with a shared String, Int or List<LikeBean> adapter. It skips unknown keys and builds the
 * data class only after endObject, throwing for any key that never appeared. toJson writes all
 * seven members in declaration order.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ResponseDynamicLikeJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponseDynamicLike>() {
  /**
   * Each name's position in this list is the branch number in fromJson's when. Reordering the list
   * without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_count", "like_count",
      "like_status", "collect_count", "collect_status", "collect_id", "like_list")

  /**
   * This one String adapter parses and writes comment_count, like_count and collect_count.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment_count")

  /**
   * This one Int adapter parses and writes like_status, collect_status and collect_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "like_status")

  /**
   * Builds the List<LikeBean> type at runtime so that Moshi supplies a list adapter which
   * delegates each element to LikeBean's adapter.
   */
  private val listOfLikeBeanAdapter: JsonAdapter<List<LikeBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LikeBean::class.java),
          emptySet(), "like_list")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseDynamicLike" + ")"

  override fun fromJson(reader: JsonReader): ResponseDynamicLike {
    var comment_count: String? = null
    var like_count: String? = null
    var like_status: Int? = null
    var collect_count: String? = null
    var collect_status: Int? = null
    var collect_id: Int? = null
    var like_list: List<LikeBean>? = null
    reader.beginObject()
    // Keys may arrive in any order. A key that repeats overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws unexpectedNull immediately. A key that is absent
          // is reported only after the whole object has been read.
          comment_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment_count",
              "comment_count", reader)
        }
        1 -> {
          like_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_count",
              "like_count", reader)
        }
        2 -> {
          like_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_status",
              "like_status", reader)
        }
        3 -> {
          collect_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect_count",
              "collect_count", reader)
        }
        4 -> {
          collect_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect_status",
              "collect_status", reader)
        }
        5 -> {
          collect_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect_id", "collect_id",
              reader)
        }
        6 -> {
          like_list = listOfLikeBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "like_list", "like_list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value of an unknown member must both be consumed, or the next
          // selectName would read from the wrong position.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws missingProperty. For example, an object that lacks only collect_id
    // fails even though the other six members were read.
    return ResponseDynamicLike(
        comment_count = comment_count ?: throw Util.missingProperty("comment_count", "comment_count", reader),
        like_count = like_count ?: throw Util.missingProperty("like_count", "like_count", reader),
        like_status = like_status ?: throw Util.missingProperty("like_status", "like_status", reader),
        collect_count = collect_count ?: throw Util.missingProperty("collect_count", "collect_count", reader),
        collect_status = collect_status ?: throw Util.missingProperty("collect_status", "collect_status", reader),
        collect_id = collect_id ?: throw Util.missingProperty("collect_id", "collect_id", reader),
        like_list = like_list ?: throw Util.missingProperty("like_list", "like_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseDynamicLike?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every member is written, including an empty like_list, which comes out as "like_list":[].
    writer.beginObject()
    writer.name("comment_count")
    stringAdapter.toJson(writer, value.comment_count)
    writer.name("like_count")
    stringAdapter.toJson(writer, value.like_count)
    writer.name("like_status")
    intAdapter.toJson(writer, value.like_status)
    writer.name("collect_count")
    stringAdapter.toJson(writer, value.collect_count)
    writer.name("collect_status")
    intAdapter.toJson(writer, value.collect_status)
    writer.name("collect_id")
    intAdapter.toJson(writer, value.collect_id)
    writer.name("like_list")
    listOfLikeBeanAdapter.toJson(writer, value.like_list)
    writer.endObject()
  }
}
