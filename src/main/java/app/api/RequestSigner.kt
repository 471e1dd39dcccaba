package app.api

import com.squareup.moshi.Types
import com.sytarex.phonelive.utils.getSign
import com.sytarex.phonelive.utils.toJsonRequestBody
import json.JsonHelper
import okhttp3.RequestBody

/**
 * Builds the stamp and sign headers and the JSON body of a request (see getSign in StringKTX).
 * The sign covers the fields of the JSON that is sent.
 */
object RequestSigner {

    private val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)

    /** stamp, sign and body for the bean, serialized by JsonHelper's Moshi. */
    fun signJsonBody(bean: Any): Triple<Long, String, RequestBody> =
        signRawBody(JsonHelper.moshi.adapter(bean.javaClass).toJson(bean))

    /** Signs this JSON text as it is; the body is the same text. */
    fun signRawBody(json: String): Triple<Long, String, RequestBody> {
        val stamp = System.currentTimeMillis()
        val params = JsonHelper.moshi.adapter<Map<String, Any>>(mapType).fromJson(json) ?: emptyMap()
        return Triple(stamp, params.getSign(stamp), json.toJsonRequestBody())
    }

    fun sign(bean: Any) = signJsonBody(bean)

    fun signJson(json: String) = signRawBody(json)
}

fun Any.signJsonBody() = RequestSigner.signJsonBody(this)
