/*
 * OkHttp interceptor that logs each request URL before sending it, and logs and then rethrows any
 * exception raised while the chain proceeds.
 */
package app.api

import logging.HttpLogger
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 记录请求 URL（请求阶段）
        val urlStr = request.url.toString()
        // A failure inside the logger is itself logged with code -1000 and does not stop the
        // request.
        try {
            HttpLogger.logRequest(urlStr)
        } catch (e: Exception) {
            HttpLogger.logError(-1000, urlStr, "", "onRequest error", e)
        }

        // 发送请求，失败时记录后继续抛出
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            HttpLogger.logError(-1001, urlStr, "", "chain.proceed(request) error", e)
            // Rethrowing passes the failure on to OkHttp and the caller; responses are not logged
            // here.
            throw e
        }
    }
}
