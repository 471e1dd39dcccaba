/*
 * Moshi adapter factory that parses a response envelope object into ApiResult. create answers only
 * for parameterized ApiResult types, and passes ResultJsonAdapter the first type argument plus the
 * next adapter Moshi offers for that argument. fromJson reads msg, code and a payload under
 * detail, data or riskLevel, skips other keys, then picks Ok or BizError by code. toJson writes
 * nothing, so this adapter only reads.
 */
package app.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import json.JsonHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import timber.log.Timber

class ResultAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try other factories; a raw ApiResult with no type arguments
        // also yields null through the safe cast below.
        if (type.rawType != ApiResult::class.java) return null
        return (type as? ParameterizedType)?.run {
            actualTypeArguments.firstOrNull()?.run {
                ResultJsonAdapter<Any>(
                    moshi, this,
                    moshi.nextAdapter<ApiResult<Any>>(this@ResultAdapterFactory, this, annotations),
                    annotations
                )
            }
        }
    }

    /**
     * Despite its name, outerType holds the type argument of ApiResult, not ApiResult itself.
     */
    class ResultJsonAdapter<T>(
        private val moshi: Moshi,
        private val outerType: Type,
        private val dataTypeAdapter: JsonAdapter<ApiResult<T>>,
        private val annotations: Set<Annotation?>
    ) : JsonAdapter<ApiResult<T>>() {

        override fun toJson(writer: JsonWriter, value: ApiResult<T>?) {}

        override fun fromJson(reader: JsonReader): ApiResult<T> {
            var msg: String? = null
            var data: Any? = null
            var code: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // code may be a JSON number or a string because nextString reads both; text that
                // is not an integer leaves code null. If a key repeats, the last value wins.
                when (reader.nextName()) {
                    "msg" -> msg = reader.nextString()
                    "code" -> code = reader.nextString().toIntOrNull()
                    "detail", "data", "riskLevel" -> {
                        // 优先使用能处理该类型的全局工厂，否则退回到下一个适配器
                        val objectFactory = JsonHelper.factories.firstOrNull { factory ->
                            factory.create(outerType, annotations, JsonHelper.moshi) != null
                        }
                        // The first factory in JsonHelper's list that accepts the type argument
                        // wins; that factory's create is called a second time here to get the
                        // adapter.
                        val objectAdapter = if (objectFactory != null) {
                            objectFactory.create(outerType, annotations, JsonHelper.moshi)
                        } else {
                            dataTypeAdapter
                        }
                        // A payload that fails to parse is logged and becomes null, so the
                        // envelope still yields Ok or BizError with null data instead of throwing.
                        data = try {
                            objectAdapter!!.fromJson(reader)
                        } catch (e: Exception) {
                            Timber.tag("JsonDataException").e(e.toString())
                            null
                        }
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Codes 1 and 1100 give Ok. A missing, unparsable or other code gives BizError, and a
            // null code becomes -1 there.
            return if (successCodes.contains(code)) {
                // The unchecked cast lets a null payload through as T, so Ok.data can be null at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                ApiResult.Ok(
                    data = data as T,
                    code = code ?: 1, msg = msg
                )
            } else {
                // For example, {"code":"500"} with no msg or data gives BizError(null, 500,
                // "N/A").
                @Suppress("UNCHECKED_CAST")
                ApiResult.BizError(
                    data = data as T?,
                    code = code ?: -1,
                    msg = msg ?: "N/A"
                )
            }
        }
    }
}
