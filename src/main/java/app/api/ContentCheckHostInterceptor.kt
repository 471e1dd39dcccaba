package app.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the content-check calls, which ApiService names by absolute URL (hosts under
 * fengkongcloud.com), to the base URL that [checkBaseUrl] gives, keeping their paths. A null or
 * empty setting leaves every request as it is.
 */
class ContentCheckHostInterceptor(private val checkBaseUrl: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = checkBaseUrl()?.toHttpUrlOrNull()
        if (base == null || !request.url.host.endsWith("fengkongcloud.com")) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .scheme(base.scheme).host(base.host).port(base.port)
            .encodedPath(base.encodedPath.trimEnd('/') + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
