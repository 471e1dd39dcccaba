/*
 * Converts CertifyUser to and from a JSON object with ten string keys. Five are declared on the
 * class, and five (long through version) come from BaseRequest. fromJson accepts keys in any order
 * and skips unknown keys together with their values. It applies what it read to a new CertifyUser
 * only after the closing brace, so an input lacking realname, cardno or meta_info yields empty
 * strings for them. toJson writes all ten keys in the order of the options list.
 */
package com.sytarex.phonelive.moudel.certification.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CertifyUserJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<CertifyUser>() {
	/**
	 * Branch numbers in fromJson are positions in this list: "cardno" is 3 and "version" is 9. A
	 * key added here also needs a branch in fromJson and a line in toJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uid",
			"model",
			"realname",
			"cardno",
			"meta_info",
			"long",
			"lat",
			"device",
			"source",
			"version")

	/**
	 * One String adapter serves all ten keys, because each of them is a string.
	 */
	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "uid")

	/**
	 * 33 is the exact length: 21 for the prefix, 11 for CertifyUser and one for the parenthesis.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("CertifyUser").append(')')
	}

	override fun fromJson(reader: JsonReader): CertifyUser {
		var uid: String? = null
		var model: String? = null
		var modelSet = false
		var realname: String? = null
		var cardno: String? = null
		var meta_info: String? = null
		var long: String? = null
		var lat: String? = null
		var device: String? = null
		var source: String? = null
		var version: String? = null

		reader.beginObject()
		// A key that appears twice is read again each time, so the last value wins:
		// {"realname":"a","realname":"b"} gives "b".
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A JSON null throws here for every field but model. Only a missing key leaves the
					// default in place.
					uid = stringAdapter.fromJson(reader)
					if (uid == null) {
						throw JsonUtil.unexpectedNull("uid", "uid", reader)
					}
				}
				1 -> {
					model = stringAdapter.fromJson(reader)
					modelSet = true
				}
				2 -> {
					realname = stringAdapter.fromJson(reader)
					if (realname == null) {
						throw JsonUtil.unexpectedNull("realname", "realname", reader)
					}
				}
				3 -> {
					cardno = stringAdapter.fromJson(reader)
					if (cardno == null) {
						throw JsonUtil.unexpectedNull("cardno", "cardno", reader)
					}
				}
				4 -> {
					meta_info = stringAdapter.fromJson(reader)
					if (meta_info == null) {
						throw JsonUtil.unexpectedNull("meta_info", "meta_info", reader)
					}
				}
				5 -> {
					long = stringAdapter.fromJson(reader)
					if (long == null) {
						throw JsonUtil.unexpectedNull("long", "long", reader)
					}
				}
				6 -> {
					lat = stringAdapter.fromJson(reader)
					if (lat == null) {
						throw JsonUtil.unexpectedNull("lat", "lat", reader)
					}
				}
				7 -> {
					device = stringAdapter.fromJson(reader)
					if (device == null) {
						throw JsonUtil.unexpectedNull("device", "device", reader)
					}
				}
				8 -> {
					source = stringAdapter.fromJson(reader)
					if (source == null) {
						throw JsonUtil.unexpectedNull("source", "source", reader)
					}
				}
				9 -> {
					version = stringAdapter.fromJson(reader)
					if (version == null) {
						throw JsonUtil.unexpectedNull("version", "version", reader)
					}
				}
			}
		}
		reader.endObject()
		// Constructing CertifyUser reruns its initializers. This calls UserManager.getUid() and
		// DeviceInfo.getModel() on every parse, even when both keys are present.
		return CertifyUser().apply {
			this.uid = uid ?: this.uid
			this.model = if (modelSet) model else this.model
			this.realname = realname ?: this.realname
			this.cardno = cardno ?: this.cardno
			this.meta_info = meta_info ?: this.meta_info
			this.long = long ?: this.long
			this.lat = lat ?: this.lat
			this.device = device ?: this.device
			this.source = source ?: this.source
			this.version = version ?: this.version
		}
	}

	override fun toJson(writer: JsonWriter, value: CertifyUser?) {
		// Passing null throws here instead of writing a JSON null. Wrapping this adapter with
		// nullSafe() makes null come out as JSON null.
		if(value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uid")
		stringAdapter.toJson(writer, value.uid)
		writer.name("model")
		stringAdapter.toJson(writer, value.model)
		writer.name("realname")
		stringAdapter.toJson(writer, value.realname)
		writer.name("cardno")
		stringAdapter.toJson(writer, value.cardno)
		writer.name("meta_info")
		stringAdapter.toJson(writer, value.meta_info)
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
