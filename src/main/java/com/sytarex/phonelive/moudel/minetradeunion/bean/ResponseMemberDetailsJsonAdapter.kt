/*
 * Reads and writes ResponseMemberDetails as a JSON object holding user, companion_info and
 * guild_info. Each field is handled by its own delegated adapter taken from the Moshi instance.
 * fromJson gathers the three nested objects into locals and skips unknown names. After the object
 * closes, it builds the data class only if all three were found. toJson writes the three fields in
 * the same fixed order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseMemberDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseMemberDetails>() {
  /**
   * The indexes 0, 1 and 2 returned by selectName follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "companion_info",
      "guild_info")

  private val userBeanAdapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java,
      emptySet(), "user")

  private val infoPwAdapter: JsonAdapter<InfoPw> = moshi.adapter(InfoPw::class.java, emptySet(),
      "companion_info")

  private val infoGhAdapter: JsonAdapter<InfoGh> = moshi.adapter(InfoGh::class.java, emptySet(),
      "guild_info")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseMemberDetails").append(')') }

  override fun fromJson(reader: JsonReader): ResponseMemberDetails {
    var user: UserBean? = null
    var companion_info: InfoPw? = null
    var guild_info: InfoGh? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three fields throws at once.
        0 -> user = userBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("user", "user", reader)
        1 -> companion_info = infoPwAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("companion_info",
            "companion_info", reader)
        2 -> guild_info = infoGhAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("guild_info",
            "guild_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor has no defaults, so any field absent from the JSON throws here instead of
    // producing a partial object.
    return ResponseMemberDetails(
        user = user ?: throw JsonUtil.missingProperty("user", "user", reader),
        companion_info = companion_info ?: throw JsonUtil.missingProperty("companion_info",
            "companion_info", reader),
        guild_info = guild_info ?: throw JsonUtil.missingProperty("guild_info", "guild_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMemberDetails?) {
    // Only non-null values are written, so wrap with nullSafe to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userBeanAdapter.toJson(writer, value_.user)
    writer.name("companion_info")
    infoPwAdapter.toJson(writer, value_.companion_info)
    writer.name("guild_info")
    infoGhAdapter.toJson(writer, value_.guild_info)
    writer.endObject()
  }
}
