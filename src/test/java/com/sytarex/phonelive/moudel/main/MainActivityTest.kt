/*
 * Checks MainActivity's two launch helpers, its bottom bar labels and its back handling, without a
 * backend. setUp only sets up the JSON type adapters, ObjectBox and the application reference. The
 * launch checks pop intents from the application's shadow, and the activity is then built from the
 * first intent.
 */
package com.sytarex.phonelive.moudel.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.json.JsonTypeAdapter
import com.sytarex.phonelive.moudel.main.MainActivity.Companion.toMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun setUp() {
        // As MyApplication starts the app: the tabs read their caches from the store.
        json.JsonHelper.setTypeAdapters(setOf(JsonTypeAdapter()))
        com.sytarex.phonelive.db.ObjectBox.init(app)
        appsupport.application = app
    }

    @Test
    fun bothCallFormsOpenTheMainScreenAsANewTask() {
        // Both helpers must set both bits. The mask ignores any other flags.
        val task = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        MainActivity.toMainActivity(app)
        val first = shadowOf(app).nextStartedActivity
        // The extension form called with (false, true) puts true under "value2", the only extra
        // the test reads.
        app.toMainActivity(false, true)
        val second = shadowOf(app).nextStartedActivity

        assertEquals(MainActivity::class.java.name, first.component!!.className)
        assertEquals(task, first.flags and task)
        assertEquals(task, second.flags and task)
        assertTrue(second.getBooleanExtra("value2", false))
        val activity = Robolectric.buildActivity(MainActivity::class.java, first).setup().get()
        assertTrue(activity.isAlive)
        // Each item of the bottom bar shows its word, not only the chosen one.
        val bar = activity.binding.bottomNavigationView
        // Collects the text of visible TextViews under v, depth first. A hidden subtree adds
        // nothing, so an item whose label is hidden gives an empty list and single() throws.
        fun shownTexts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Each menu title must equal the single shown text of the item view at the same index.
        assertEquals((0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() },
            (bar.getChildAt(0) as ViewGroup).let { items -> (0 until items.childCount).map { shownTexts(items.getChildAt(it)).single() } })
    }

    @Test
    @Suppress("DEPRECATION")
    fun backLeavesOnlyWhenPressedTwice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        // After the first press the looper is idled and the activity must still be open. The
        // second press comes without advancing the clock and finishes it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
