/*
 * Maps FaceVerify to and from a JSON object of nine string keys: the four it declares, plus long,
 * lat, device, source and version from BaseRequest. Parsing reads values into locals in whatever
 * order they arrive, then copies them onto a new FaceVerify. Absent keys keep that instance's
 * defaults, such as an empty certify_id. Serialising writes all nine keys in one fixed order,
 * whichever of them were read.
 */
package com.sytarex.phonelive.moudel.certification.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class FaceVerifyJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<FaceVerify>() {
	/**
	 * These indices drive the when branches: "image_content" selects 3 and "source" selects 7. Any
	 * change to this order must be mirrored in those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uid",
			"model",
			"certify_id",
			"image_content",
			"long",
			"lat",
			"device",
			"source",
			"version")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "uid")

	/**
	 * 32 fits the result exactly: 21 prefix characters, 10 for FaceVerify and the closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("FaceVerify").append(')')
	}

	override fun fromJson(reader: JsonReader): FaceVerify {
		var uid: String? = null
		var model: String? = null
		var modelSet = false
		var certify_id: String? = null
		var image_content: String? = null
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
					// skipValue discards the whole value, including nested objects or arrays, so
					// extra fields in the input are ignored without error.
					reader.skipValue()
				}
				0 -> {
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
					// Explicit nulls are refused for every key but model, including image_content. A caller
					// that omits a key gets the default instead.
					certify_id = stringAdapter.fromJson(reader)
					if (certify_id == null) {
						throw JsonUtil.unexpectedNull("certify_id", "certify_id", reader)
					}
				}
				3 -> {
					image_content = stringAdapter.fromJson(reader)
					if (image_content == null) {
						throw JsonUtil.unexpectedNull("image_content", "image_content", reader)
					}
				}
				4 -> {
					long = stringAdapter.fromJson(reader)
					if (long == null) {
						throw JsonUtil.unexpectedNull("long", "long", reader)
					}
				}
				5 -> {
					lat = stringAdapter.fromJson(reader)
					if (lat == null) {
						throw JsonUtil.unexpectedNull("lat", "lat", reader)
					}
				}
				6 -> {
					device = stringAdapter.fromJson(reader)
					if (device == null) {
						throw JsonUtil.unexpectedNull("device", "device", reader)
					}
				}
				7 -> {
					source = stringAdapter.fromJson(reader)
					if (source == null) {
						throw JsonUtil.unexpectedNull("source", "source", reader)
					}
				}
				8 -> {
					version = stringAdapter.fromJson(reader)
					if (version == null) {
						throw JsonUtil.unexpectedNull("version", "version", reader)
					}
				}
			}
		}
		// The object is built only after the closing brace is consumed, so malformed input throws
		// before any FaceVerify is created.
		reader.endObject()
		return FaceVerify().apply {
			this.uid = uid ?: this.uid
			// modelSet records that the key appeared, so {"model":null} yields null, while a
			// missing key keeps DeviceInfo.getModel().
			this.model = if (modelSet) model else this.model
			this.certify_id = certify_id ?: this.certify_id
			this.image_content = image_content ?: this.image_content
			this.long = long ?: this.long
			this.lat = lat ?: this.lat
			this.device = device ?: this.device
			this.source = source ?: this.source
			this.version = version ?: this.version
		}
	}

	override fun toJson(writer: JsonWriter, value: FaceVerify?) {
		// A null FaceVerify is rejected here. Wrapping the adapter with nullSafe() lets null be
		// written as JSON null instead.
		if(value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uid")
		stringAdapter.toJson(writer, value.uid)
		writer.name("model")
		stringAdapter.toJson(writer, value.model)
		writer.name("certify_id")
		stringAdapter.toJson(writer, value.certify_id)
		writer.name("image_content")
		stringAdapter.toJson(writer, value.image_content)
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
