package app.api

import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

/**
 * Settings ApiClient builds its OkHttp client and Retrofit from; filled through ApiClient.configure.
 */
class ApiConfig {
    var connectTimeout: Long = 10
    var readTimeout: Long = 10
    var timeUnit: TimeUnit = TimeUnit.SECONDS
    var debug: Boolean = false
    var debugUrl: String = ""
    var releaseUrl: String = ""
    val interceptors: MutableList<Interceptor> = mutableListOf()
}
