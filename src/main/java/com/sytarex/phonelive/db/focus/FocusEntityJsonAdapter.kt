/*
 * Converts FocusEntity to and from a JSON object with the keys id, uid, nickname and focus, and
 * writes them in that order. Reading collects each key into a local holder, then copies only the
 * keys that were present onto a fresh entity.
 */
package com.sytarex.phonelive.db.focus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
class FocusEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FocusEntity>() {

	/**
	 * selectName returns the index 0 to 3 in this order, and those indexes drive the when branches
	 * in fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "uid", "nickname", "focus")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
		Long::class.java, emptySet(), "id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
		String::class.java, emptySet(), "uid")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter<String?>(String::class.java, emptySet(), "nickname")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
		Boolean::class.java, emptySet(), "focus")

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("FocusEntity").append(')')
	}


	override fun fromJson(reader: JsonReader): FocusEntity {
		var id_: Long? = null
		var uid_: String? = null
		var nickname_: String? = null
		var focus_: Boolean? = null
		// Separates an absent nickname from an explicit null: only a present key, even one set to
		// null, overwrites the default empty string.
		var nickname__set = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for id, uid or focus throws instead of falling back to the default.
				0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"id", "id",
					reader
				)
				1 -> uid_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"uid", "uid",
					reader
				)
				2 -> {
					nickname_ = nullableStringAdapter.fromJson(reader)
					nickname__set = true
				}
				3 -> focus_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"focus", "focus",
					reader
				)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"uid":"a"} yields id 0, uid "a", an empty nickname and focus false.
		return FocusEntity().apply {
			this.id = id_ ?: this.id
			this.uid = uid_ ?: this.uid
			if (nickname__set) {
				this.nickname = nickname_
			}
			this.focus = focus_ ?: this.focus
		}
	}

	override fun toJson(
		writer: JsonWriter,
		value_: FocusEntity?
	) {
		// A null entity is rejected here; nullSafe() writes it as JSON null instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("uid")
		stringAdapter.toJson(writer, value_.uid)
		writer.name("nickname")
		nullableStringAdapter.toJson(writer, value_.nickname)
		writer.name("focus")
		booleanAdapter.toJson(writer, value_.focus)
		writer.endObject()
	}
}
