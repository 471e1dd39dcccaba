/*
 * Checks the bubble popup of sort options by building it on a bare FragmentActivity. Each test
 * shows it, runs the main looper so the dialog is laid out, and then inspects rows of its
 * RecyclerView through AppRun.row. The popup reports a pick as the row position and closes itself,
 * and only row 0 hides its divider.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import com.sytarex.phonelive.AppRun
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.moudel.minetradeunion.dialog.CustomBubbleAttachPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import res.R

@RunWith(RobolectricTestRunner::class)
class CustomBubbleAttachPopupTest {
    /**
     * A plain FragmentActivity is enough to host the popup; a new one is built for each test
     * instance.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun pickingAnOptionPassesItsPositionAndClosesTheBubble() {
        val picked = mutableListOf<Int>()
        // The callback receives the picked row's position, which is collected here for the
        // assertion.
        val popup = CustomBubbleAttachPopup(activity, listOf("按时间", "按收益")) { picked.add(it) }
        popup.show()
        // Showing is posted to the main looper, so it must be drained before the dialog counts as
        // showing.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        val row = AppRun.row(list, 1)
        assertEquals("按收益", row.findViewById<TextView>(app.res.ResourceIds.title_bar_title).text.toString())
        AppRun.tap(row)
        // Dismissal after the tap is also posted, and running the looper lets isShowing turn
        // false.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onlyTheFirstOptionHasNoSeparatorAbove() {
        val popup = CustomBubbleAttachPopup(activity, listOf("按时间", "按收益", "按人数")) {}
        popup.show()
        ShadowLooper.idleMainLooper()
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)

        // Reads the divider visibility of rows 0 to 2; only the first is expected to be GONE.
        val lines = (0..2).map { AppRun.row(list, it).findViewById<View>(app.res.ResourceIds.divider).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), lines)
    }
}
