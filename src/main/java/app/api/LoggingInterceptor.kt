package app.api

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs each request and response, to the level given, through the printer. */
class LoggingInterceptor(printer: LogPrinter, level: LogLevel) : Interceptor {

    private val logger = HttpLoggingInterceptor(printer).setLevel(level.level)

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)

    enum class LogLevel(val level: HttpLoggingInterceptor.Level) {
        ALL(HttpLoggingInterceptor.Level.BODY)
    }
}
