package app.api

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/** Prints the HTTP log lines of LoggingInterceptor through Timber. */
class LogPrinter : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("OkHttp").d(message)
    }
}
