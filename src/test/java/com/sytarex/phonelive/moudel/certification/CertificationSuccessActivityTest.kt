/*
 * Starts CertificationSuccessActivity with no extras and checks its default texts, that the exit
 * control is INVISIBLE rather than GONE, and that tapping the action button finishes the activity.
 */
package com.sytarex.phonelive.moudel.certification

import com.sytarex.phonelive.AppRun
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificationSuccessActivityTest {
    @Test
    fun startedDirectlyShowsSuccessAndConfirmCloses() {
        val activity = Robolectric.buildActivity(CertificationSuccessActivity::class.java).setup().get()

        assertEquals("认证成功", activity.binding.titleText.text.toString())
        assertEquals("实名认证", activity.binding.headerInclude.titleText.text.toString())
        assertEquals(View.INVISIBLE, activity.binding.tvExit.visibility)
        AppRun.tap(activity.binding.actionButton)
        assertTrue(activity.isFinishing)
    }
}
