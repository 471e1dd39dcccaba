/*
 * Builds an ActivityLifecycleCallbacks whose methods forward each event to an optional lambda. It
 * registers the object on the Application and returns that same object. The returned reference is
 * what unregisterActivityLifecycleCallbacks needs to stop delivery.
 */
package appsupport

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Each lambda left null turns its event into a no-op, so callers pass only the events they need,
 * by name.
 */
fun Application.registerLifecycleCallbacks(
    onCreated: ((Activity, Bundle?) -> Unit)? = null,
    onStarted: ((Activity) -> Unit)? = null,
    onResumed: ((Activity) -> Unit)? = null,
    onPaused: ((Activity) -> Unit)? = null,
    onStopped: ((Activity) -> Unit)? = null,
    onSaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    onDestroyed: ((Activity) -> Unit)? = null,
): Application.ActivityLifecycleCallbacks {
    // Registration in also runs before the return, so events can arrive as soon as the caller gets
    // the object.
    return object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onCreated?.invoke(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            onStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            onResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onStopped?.invoke(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            onSaveInstanceState?.invoke(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            onDestroyed?.invoke(activity)
        }
    }.also { registerActivityLifecycleCallbacks(it) }
}
