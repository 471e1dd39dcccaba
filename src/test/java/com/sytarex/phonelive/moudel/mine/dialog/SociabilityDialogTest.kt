/*
 * Shows SociabilityDialog over a GuideActivity and checks that confirming needs a choice and
 * reports only the chosen option's value. show() builds the host and hooks callBack to record the
 * values reported with which equal to 1. It then shows the dialog and idles the main looper so the
 * dialog is on screen. Each tap waits out the click guard and idles again, so its effect is in
 * place before the next check.
 */
package com.sytarex.phonelive.moudel.mine.dialog

import com.sytarex.phonelive.AppRun
import android.os.Looper
import android.view.View
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.mine.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SociabilityDialogTest {
    private fun show(): Pair<SociabilityDialog, MutableList<String>> {
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val dialog = SociabilityDialog()
        dialog.callBack = { which, value -> if (which == 1) picked += value }
        dialog.show(host.supportFragmentManager, "")
        // Runs the pending fragment transaction so the dialog's views exist before the tests look
        // them up.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to picked
    }

    private fun SociabilityDialog.tap(id: Int) {
        // Taps on one view closer than its debounce interval (wall clock) are dropped.
        Thread.sleep(450)
        AppRun.tap(materialDialog.findViewById<View>(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun okNeedsAChoiceAndEachOptionSavesItsOwnValue() {
        val (dialog, picked) = show()
        // OK with nothing chosen reports nothing and leaves the dialog showing.
        dialog.tap(ResourceIds.tv_ok)
        assertTrue(picked.isEmpty())
        assertTrue(dialog.isAdded)

        dialog.tap(ResourceIds.tv_run_now)
        assertTrue(dialog.materialDialog.findViewById<View>(ResourceIds.tv_run_now).isSelected)
        // Choosing chat and then run-now again means the last choice wins, and only its value is
        // reported.
        dialog.tap(ResourceIds.tv_chat)
        dialog.tap(ResourceIds.tv_run_now)
        dialog.tap(ResourceIds.tv_ok)
        assertEquals(listOf("说走就走"), picked)

        // A second dialog with its own list reports the chat option's value.
        val (other, chat) = show()
        other.tap(ResourceIds.tv_chat)
        other.tap(ResourceIds.tv_ok)
        assertEquals(listOf("闲聊"), chat)
    }
}
