/*
 * Reads and writes a CertifyFail as a flat JSON object of seven string keys. uid and model are
 * declared on the class, while long, lat, device, source and version come from BaseRequest.
 * fromJson collects each recognised key into a local variable and then copies those variables onto
 * a new CertifyFail, so any key missing from the input keeps that instance's default. toJson
 * always writes all seven keys, in the same order as the options list.
 */
package com.sytarex.phonelive.moudel.certification.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CertifyFailJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<CertifyFail>() {
	/**
	 * selectName returns a key's position in this list, and the when branches in fromJson are
	 * numbered by it: "lat" yields 3, for example. Reordering or inserting a key here means
	 * renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uid",
			"model",
			"long",
			"lat",
			"device",
			"source",
			"version")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "uid")

	/**
	 * 33 is the exact length of the result: 21 characters of prefix, 11 for CertifyFail and one
	 * for the parenthesis.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("CertifyFail").append(')')
	}

	override fun fromJson(reader: JsonReader): CertifyFail {
		var uid: String? = null
		var model: String? = null
		var modelSet = false
		var long: String? = null
		var lat: String? = null
		var device: String? = null
		var source: String? = null
		var version: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					uid = stringAdapter.fromJson(reader)
					// A JSON null for uid, as for every key except model, throws here instead of
					// falling back to the default. Only an absent key keeps the default.
					if (uid == null) {
						throw JsonUtil.unexpectedNull("uid", "uid", reader)
					}
				}
				1 -> {
					model = stringAdapter.fromJson(reader)
					modelSet = true
				}
				2 -> {
					long = stringAdapter.fromJson(reader)
					if (long == null) {
						throw JsonUtil.unexpectedNull("long", "long", reader)
					}
				}
				3 -> {
					lat = stringAdapter.fromJson(reader)
					if (lat == null) {
						throw JsonUtil.unexpectedNull("lat", "lat", reader)
					}
				}
				4 -> {
					device = stringAdapter.fromJson(reader)
					if (device == null) {
						throw JsonUtil.unexpectedNull("device", "device", reader)
					}
				}
				5 -> {
					source = stringAdapter.fromJson(reader)
					if (source == null) {
						throw JsonUtil.unexpectedNull("source", "source", reader)
					}
				}
				6 -> {
					version = stringAdapter.fromJson(reader)
					if (version == null) {
						throw JsonUtil.unexpectedNull("version", "version", reader)
					}
				}
			}
		}
		reader.endObject()
		// Constructing CertifyFail runs its initializers, so every parse calls
		// UserManager.getUid() and DeviceInfo.getModel() to supply the values that missing keys
		// fall back to.
		return CertifyFail().apply {
			this.uid = uid ?: this.uid
			// With modelSet, {"model":null} stores null, while an absent model key keeps the
			// device model.
			this.model = if (modelSet) model else this.model
			this.long = long ?: this.long
			this.lat = lat ?: this.lat
			this.device = device ?: this.device
			this.source = source ?: this.source
			this.version = version ?: this.version
		}
	}

	override fun toJson(writer: JsonWriter, value: CertifyFail?) {
		if(value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uid")
		stringAdapter.toJson(writer, value.uid)
		writer.name("model")
		stringAdapter.toJson(writer, value.model)
		writer.name("long")
		stringAdapter.toJson(writer, value.long)
		writer.name("lat")
		stringAdapter.toJson(writer, value.lat)
		writer.name("device")
		stringAdapter.toJson(writer, value.device)
		writer.name("source")
		stringAdapter.toJson(writer, value.source)
		writer.name("version")
		stringAdapter.toJson(writer, value.version)
		writer.endObject()
	}
}
