/*
 * Converts between a JSON object and ResponseChatSetting using Moshi's JsonReader and JsonWriter.
 * On read, each key is matched by its index in a fixed name list and stored in a nullable local,
 * and the object is built only after the whole JSON object has been consumed. On write, the same
 * twelve keys are emitted in the same order. Every field goes through one shared String adapter,
 * and none may be absent or null.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ResponseChatSettingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseChatSetting>() {
  /**
   * The position of each name in this list is its case number in fromJson's when. Reordering or
   * inserting a name shifts every case, so the list and the cases must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_small", "is_active_black",
      "is_black", "is_black_id", "is_mutual_black", "is_passive_black", "nickname", "remark",
      "touid", "is_active_follow", "is_passive_follow", "is_mutual_follow")

  /**
   * This single adapter is reused for all twelve fields, not only avatar_small.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar_small")

  /**
   * 41 is the builder's starting capacity, which equals the length of the text appended.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseChatSetting").append(')') }

  /**
   * Each local starts as null so the final step can tell a key that never appeared from one that
   * did. A JSON null for a known key throws at once through unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): ResponseChatSetting {
    var avatar_small: String? = null
    var is_active_black: String? = null
    var is_black: String? = null
    var is_black_id: String? = null
    var is_mutual_black: String? = null
    var is_passive_black: String? = null
    var nickname: String? = null
    var remark: String? = null
    var touid: String? = null
    var is_active_follow: String? = null
    var is_passive_follow: String? = null
    var is_mutual_follow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"touid":"5","extra":1}, selectName returns 8 for touid and -1 for extra.
      when (reader.selectName(options)) {
        // If a key appears more than once, it is read each time and the later value overwrites the
        // earlier one.
        0 -> avatar_small = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar_small",
            "avatar_small", reader)
        1 -> is_active_black = stringAdapter.fromJson(reader) ?: throw unexpectedNull("is_active_black",
            "is_active_black", reader)
        2 -> is_black = stringAdapter.fromJson(reader) ?: throw unexpectedNull("is_black",
            "is_black", reader)
        3 -> is_black_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("is_black_id",
            "is_black_id", reader)
        4 -> is_mutual_black = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("is_mutual_black", "is_mutual_black", reader)
        5 -> is_passive_black = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("is_passive_black", "is_passive_black", reader)
        6 -> nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname",
            "nickname", reader)
        7 -> remark = stringAdapter.fromJson(reader) ?: throw unexpectedNull("remark", "remark",
            reader)
        8 -> touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid",
            reader)
        9 -> is_active_follow = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("is_active_follow", "is_active_follow", reader)
        10 -> is_passive_follow = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("is_passive_follow", "is_passive_follow", reader)
        11 -> is_mutual_follow = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("is_mutual_follow", "is_mutual_follow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key. Unknown keys
          // never cause a failure.
          reader.skipValue()
        }
      }
    }
    // This must pair with beginObject, and it ends the object before any missing-property check
    // runs.
    reader.endObject()
    // Any of the twelve keys absent from the input throws missingProperty. The checks run in
    // argument order, so the first absent key in this order is the one reported.
    return ResponseChatSetting(
        avatar_small = avatar_small ?: throw missingProperty("avatar_small", "avatar_small",
            reader),
        is_active_black = is_active_black ?: throw
            missingProperty("is_active_black", "is_active_black", reader),
        is_black = is_black ?: throw missingProperty("is_black", "is_black", reader),
        is_black_id = is_black_id ?: throw missingProperty("is_black_id", "is_black_id", reader),
        is_mutual_black = is_mutual_black ?: throw
            missingProperty("is_mutual_black", "is_mutual_black", reader),
        is_passive_black = is_passive_black ?: throw
            missingProperty("is_passive_black", "is_passive_black", reader),
        nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
        remark = remark ?: throw missingProperty("remark", "remark", reader),
        touid = touid ?: throw missingProperty("touid", "touid", reader),
        is_active_follow = is_active_follow ?: throw
            missingProperty("is_active_follow", "is_active_follow", reader),
        is_passive_follow = is_passive_follow ?: throw
            missingProperty("is_passive_follow", "is_passive_follow", reader),
        is_mutual_follow = is_mutual_follow ?: throw
            missingProperty("is_mutual_follow", "is_mutual_follow", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseChatSetting?) {
    // Null is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list. All twelve are always written,
    // because no field can be null.
    writer.beginObject()
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("is_active_black")
    stringAdapter.toJson(writer, value_.is_active_black)
    writer.name("is_black")
    stringAdapter.toJson(writer, value_.is_black)
    writer.name("is_black_id")
    stringAdapter.toJson(writer, value_.is_black_id)
    writer.name("is_mutual_black")
    stringAdapter.toJson(writer, value_.is_mutual_black)
    writer.name("is_passive_black")
    stringAdapter.toJson(writer, value_.is_passive_black)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("touid")
    stringAdapter.toJson(writer, value_.touid)
    writer.name("is_active_follow")
    stringAdapter.toJson(writer, value_.is_active_follow)
    writer.name("is_passive_follow")
    stringAdapter.toJson(writer, value_.is_passive_follow)
    writer.name("is_mutual_follow")
    stringAdapter.toJson(writer, value_.is_mutual_follow)
    writer.endObject()
  }
}
