package app.api

import com.squareup.moshi.Moshi
import json.JsonHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 网络请求入口：所有接口都经 request 调用，任何异常都变成 ApiResult.OtherError。
 */
object ApiClient {

    private val config = ApiConfig()
    private var retrofit: Retrofit? = null

    fun configure(block: (ApiConfig) -> Unit) {
        block(config)
        // Built again on the next request, from the new settings.
        retrofit = null
    }

    /**
     * The service is both the receiver and the argument of block, so callers may write
     * `{ getX(..) }`, `{ it.getX(..) }` or `{ api -> api.getX(..) }`.
     */
    suspend fun <S, T> request(service: Class<S>, block: suspend S.(S) -> ApiResult<T>): ApiResult<T> {
        return try {
            val api = retrofit().create(service)
            api.block(api)
        } catch (e: Throwable) {
            ApiResult.OtherError(e)
        }
    }

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: build().also { retrofit = it }

    private fun build(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, config.timeUnit)
            .readTimeout(config.readTimeout, config.timeUnit)
            .apply { config.interceptors.forEach { addInterceptor(it) } }
            .build()
        val moshi = Moshi.Builder().add(ResultAdapterFactory()).apply { JsonHelper.factories.forEach { add(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(if (config.debug) config.debugUrl else config.releaseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
