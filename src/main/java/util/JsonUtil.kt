package util

import org.json.JSONObject

/** Reads single fields of a JSON object text (the push messages' extras). */
object JsonUtil {
    /** The field [key] of the object [json] as text; "" when the text, the object or the field is missing. */
    @JvmStatic
    fun getString(json: String?, key: String): String =
        runCatching { JSONObject(json ?: return "").optString(key) }.getOrDefault("")
}
