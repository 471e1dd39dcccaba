package com.sytarex.phonelive.base

/**
 * App settings: the backend host (release and test, chosen by isDebug), the content-check host and
 * the IM keys. The start command and the tests set the hosts to the backend stand-in, e.g.
 * http://127.0.0.1:PORT/. Reachable as AppConfig.x and as AppConfig.instance.x.
 */
object AppConfig {
    val instance get() = this

    /** True: the test host (testApiBaseUrl) is used and the ObjectBox browser starts. */
    @JvmStatic
    var isDebug: Boolean = false

    /** Release backend host. */
    @JvmStatic
    var apiBaseUrl: String = "http://127.0.0.1:8080/"

    /** Test backend host, used while isDebug. */
    @JvmStatic
    var testApiBaseUrl: String = "http://127.0.0.1:8080/"

    /** Host that the content-check (text/image/audio/video) calls go to instead of the ones ApiService names; null keeps those. */
    @JvmStatic
    var contentCheckBaseUrl: String? = null

    /** The backend host in use, always ending with "/". */
    @JvmStatic
    val baseUrl: String
        get() = (if (isDebug) testApiBaseUrl else apiBaseUrl).let { if (it.endsWith("/")) it else "$it/" }

    /** IM (ZIM) appID; fill in before use. */
    @JvmStatic
    fun getKeyCode(): Long = 0L

    /** IM (ZIM) appSign; fill in before use. */
    @JvmStatic
    fun getSignatureSecret(): String = "YOUR_ZIM_APP_SIGN"
}

