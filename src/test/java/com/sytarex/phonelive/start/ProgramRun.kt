package com.sytarex.phonelive.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sytarex.phonelive.base.AppConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * Runs the program the way a user starts it, under Robolectric: the application the manifest names
 * (created by Robolectric from this package's robolectric.properties), the manifest's launcher
 * activity, then each activity the program itself starts next. Used by the start command
 * (ProgramStart) and the start tests.
 */
object ProgramRun {
    /** Points the app's hosts at the backend stand-in; must run before the application is created. */
    fun pointAt(server: BackendServer) {
        AppConfig.apiBaseUrl = server.baseUrl
        AppConfig.testApiBaseUrl = server.baseUrl
        AppConfig.contentCheckBaseUrl = server.baseUrl
    }

    /** The intent of the manifest's MAIN/LAUNCHER activity. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity")
    }

    /**
     * Starts [intent]'s activity, lets the main looper run (delays included), and follows the next
     * activity the program starts, at most [steps] times. Returns the screens in the order shown.
     */
    fun follow(intent: Intent, steps: Int = 5): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val screens = mutableListOf<Activity>()
        var next: Intent? = intent
        while (next != null && screens.size <= steps) {
            screens += start(next)
            idle()
            next = shadowOf(app).nextStartedActivity
        }
        return screens
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("no activity answers $intent")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    /** Runs what the main looper holds, delayed messages (the splash wait) included. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** The texts a user sees on [activity]: its window, the dialogs over it and the last toast. */
    fun visibleTexts(activity: Activity): List<String> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val toast = ShadowToast.getTextOfLatestToast()?.let { listOf("toast: $it") } ?: emptyList()
        return (listOf(activity.window.decorView) + dialogs).flatMap { texts(it) } + toast
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(
            view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?: view.hint?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [activity]'s window into [file] as a PNG; null where Robolectric's graphics are not native. */
    fun png(activity: Activity, file: File): File? {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return null
        return try {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Throwable) {
            null
        }
    }
}
