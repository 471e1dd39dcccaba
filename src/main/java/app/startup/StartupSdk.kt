package app.startup

import android.app.Application

/**
 * Marks the start-up of the SDKs in MyApplication.initServices; nothing in the code says more of it
 * than its one call, init(application). It keeps the application and whether init has run.
 */
object StartupSdk {
    var application: Application? = null
        private set

    val isStarted: Boolean
        get() = application != null

    fun init(application: Application) {
        StartupSdk.application = application
    }
}
