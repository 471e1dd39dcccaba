/*
 * Converts RankBean to and from JSON. fromJson walks the object's keys and hands the nested left
 * and right objects to a RankBeanItem adapter obtained from the same Moshi instance. It then
 * builds a new RankBean and replaces only the properties whose keys appeared. toJson writes value,
 * left, right and sort in that order.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RankBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RankBean>() {
  /**
   * The position of each key in this list is the case number used by fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "left", "right", "sort")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * A single item adapter is shared by both left and right.
   */
  private val rankBeanItemAdapter: JsonAdapter<RankBeanItem> = moshi.adapter(RankBeanItem::class.java,
      emptySet(), "left")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RankBean").append(')') }

  override fun fromJson(reader: JsonReader): RankBean {
    var value_: String? = null
    var left: RankBeanItem? = null
    var right: RankBeanItem? = null
    var sort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          value_ = this.stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw JsonUtil.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          // Errors inside an item, such as a null uid within left, are thrown from this call
          // before left is assigned.
          left = this.rankBeanItemAdapter.fromJson(reader)
          if (left == null) {
            throw JsonUtil.unexpectedNull("left", "left", reader)
          }
        }
        2 -> {
          right = this.rankBeanItemAdapter.fromJson(reader)
          if (right == null) {
            throw JsonUtil.unexpectedNull("right", "right", reader)
          }
        }
        3 -> {
          sort = this.stringAdapter.fromJson(reader)
          if (sort == null) {
            throw JsonUtil.unexpectedNull("sort", "sort", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep the defaults: value and sort stay "", and left and right stay fresh, empty
    // RankBeanItem instances.
    return RankBean().apply {
      this.value = value_ ?: this.value
      this.left = left ?: this.left
      this.right = right ?: this.right
      this.sort = sort ?: this.sort
    }
  }

  override fun toJson(writer: JsonWriter, value_: RankBean?) {
    // Writing a null RankBean throws. The nested items go through the item adapter, which rejects
    // null as well.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.name("left")
    this.rankBeanItemAdapter.toJson(writer, value_.left)
    writer.name("right")
    this.rankBeanItemAdapter.toJson(writer, value_.right)
    writer.name("sort")
    this.stringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
