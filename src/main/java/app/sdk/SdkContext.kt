package app.sdk

import android.content.Context

/**
 * The application context that the SDKs started in MyApplication.initServices share. Nothing in the
 * code says more of it than its one call, init(context).
 */
object SdkContext {
    var context: Context? = null
        private set

    fun init(context: Context?) {
        SdkContext.context = context?.applicationContext
    }
}
