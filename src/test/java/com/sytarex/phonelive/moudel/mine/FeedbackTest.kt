/*
 * Runs FeedBackActivity against the backend server with a freshly signed-in user. Each test builds
 * the activity anew, types into the feedback field through its binding and taps submit. The first
 * test polls until the screen finishes, and text made of lines split by blank lines counts as
 * non-empty.
 */
package com.sytarex.phonelive.moudel.mine

import android.os.Looper
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.until
import com.sytarex.phonelive.db.ObjectBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** Feedback: the text is sent and the screen closes; over 300 characters is cut; empty text is not sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
        AppRun.signIn(server, server.users.create("13800000032").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.etFeedback.setText("发帖时图片上传\n\n\n很慢")
        AppRun.tap(activity.binding.btnSubmit)
        until("sent") { activity.isFinishing }
    }

    @Test
    fun textIsCutAtThreeHundredAndEmptyTextIsNotSent() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.etFeedback.setText("字".repeat(305))
        // Setting 305 characters keeps only 300, and the count label then reads 0, so the label
        // shows what is left rather than what is used.
        assertEquals(300, activity.binding.etFeedback.text.length)
        assertEquals("0", activity.binding.tvCount.text.toString())

        activity.binding.etFeedback.setText("")
        AppRun.tap(activity.binding.btnSubmit)
        // When nothing is sent there is no result to wait for, so the test sleeps and drains the
        // main looper before checking that the screen stayed open.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
