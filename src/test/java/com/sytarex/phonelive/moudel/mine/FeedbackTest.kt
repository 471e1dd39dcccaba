package com.sytarex.phonelive.moudel.mine

import android.os.Looper
import app.api.ApiClient
import app.chat.UserManager
import app.json.JsonTypeAdapter
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import json.JsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** Feedback: the text is sent and the screen closes; over 300 characters is cut; empty text is not sent. Opens the ObjectBox store: x86-64 only. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        AppConfig.apiBaseUrl = server.baseUrl
        AppConfig.testApiBaseUrl = server.baseUrl
        JsonHelper.setTypeAdapters(setOf(JsonTypeAdapter()))
        ApiClient.configure { it.debug = AppConfig.isDebug; it.debugUrl = AppConfig.testApiBaseUrl; it.releaseUrl = AppConfig.apiBaseUrl }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        ObjectBox.init(app)
        appsupport.application = app as android.app.Application
        val me = server.users.create("13800000032").apply { nickname = "我"; status = 1 }
        server.users.newToken(me)
        UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token })
    }

    @After
    fun tearDown() = server.stop()

    private fun until(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.etFeedback.setText("发帖时图片上传\n\n\n很慢")
        activity.binding.btnSubmit.performClick()
        until("sent") { activity.isFinishing }
    }

    @Test
    fun textIsCutAtThreeHundredAndEmptyTextIsNotSent() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.etFeedback.setText("字".repeat(305))
        assertEquals(300, activity.binding.etFeedback.text.length)
        assertEquals("0", activity.binding.tvCount.text.toString())

        activity.binding.etFeedback.setText("")
        activity.binding.btnSubmit.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
