package logging

import timber.log.Timber

/** Request and failure log of LoggingInterceptor2, written through Timber. */
object HttpLogger {

    fun logRequest(url: String) {
        Timber.tag("HttpLogger").d("request %s", url)
    }

    fun logError(code: Int, url: String, body: String, msg: String, e: Throwable?) {
        Timber.tag("HttpLogger").e(e, "error %d %s %s %s", code, url, body, msg)
    }
}
