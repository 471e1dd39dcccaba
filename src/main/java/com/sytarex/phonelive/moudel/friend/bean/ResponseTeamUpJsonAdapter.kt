/*
 * Reads and writes ResponseTeamUp as a JSON object with list, top and banner arrays, passing each
 * array to a Moshi adapter for its element type. Reading collects the three arrays into locals,
 * then copies them onto a fresh no-argument instance. Writing always emits all three keys.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseTeamUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseTeamUp>() {
  /**
   * The index order here matches the 0, 1 and 2 branches of selectName in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "top", "banner")

  private val teamUpListAdapter: JsonAdapter<List<TeamUpListBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamUpListBean::class.java),
      emptySet(), "list")

  private val teamUpTopAdapter: JsonAdapter<List<TeamUpTopBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamUpTopBean::class.java),
      emptySet(), "top")

  private val teamUpBannerAdapter: JsonAdapter<List<TeamUpBannerBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamUpBannerBean::class.java),
      emptySet(), "banner")

  /**
   * Capacity 36 equals the 21 + 14 + 1 characters appended.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResponseTeamUp").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseTeamUp {
    var list: List<TeamUpListBean>? = null
    var top: List<TeamUpTopBean>? = null
    var banner: List<TeamUpBannerBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value throws instead of leaving the default list.
        0 -> list = teamUpListAdapter.fromJson(reader) ?: throw unexpectedNull("list", "list",
            reader)
        1 -> top = teamUpTopAdapter.fromJson(reader) ?: throw unexpectedNull("top", "top", reader)
        2 -> banner = teamUpBannerAdapter.fromJson(reader) ?: throw unexpectedNull("banner",
            "banner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its local null, so the instance keeps its initial empty
    // list; for example, {"top":[]} yields an empty list and an empty banner.
    return ResponseTeamUp().apply {
      this.list = list ?: this.list
      this.top = top ?: this.top
      this.banner = banner ?: this.banner
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseTeamUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    teamUpListAdapter.toJson(writer, value_.list)
    writer.name("top")
    teamUpTopAdapter.toJson(writer, value_.top)
    writer.name("banner")
    teamUpBannerAdapter.toJson(writer, value_.banner)
    writer.endObject()
  }
}
