/*
 * Opens the help centre through its static launcher from a plain host activity. The test taps each
 * visible row and fetches, over HTTP, the page URL carried by each started intent. The server is
 * started with AppRun.serve alone, without signing anyone in, and stopped after the test.
 */
package com.sytarex.phonelive.moudel.helpcenter

import android.view.View
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The help centre (opened from the Mine tab; here through its own launcher): its links open the pages the backend serves. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.serve()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachLinkOpensItsPageAndTheHeaderCloses() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        HelpCenterActivity.toHelpCenterActivity(host)
        // toHelpCenterActivity only starts an intent on the host. The test pops that intent and
        // builds the activity from it, so its extras reach the activity.
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = activity.binding
        // Only the privacy, community-rules and terms rows are offered; feedback, guidelines and disclaimer stay hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.tvFeedback, b.tvAppAgreement, b.tvDutyAgreement).map { it.visibility })

        // Each tap is followed at once by a pop, so the three intents line up with the title,
        // value and status rows in that order.
        val opened = listOf(b.title, b.value, b.status).map {
            AppRun.tap(it)
            shadowOf(activity).nextStartedActivity
        }
        assertTrue(opened.all { it.component!!.className == WebViewActivity::class.java.name })
        assertEquals(listOf("隐私政策", "社区规则", "服务条款"), opened.map { it.getStringExtra("title") })
        val pages = opened.map {
            // Each URL is fetched with a plain OkHttp call that asks for HTML. Each body is then
            // checked for its heading; the third page is checked for "用户协议" rather than the row's
            // own label.
            OkHttpClient().newCall(Request.Builder().url(it.getStringExtra("url")!!).header("Accept", "text/html").build()).execute().body!!.string()
        }
        assertTrue(pages[0].contains("隐私政策"))
        assertTrue(pages[1].contains("社区规则"))
        assertTrue(pages[2].contains("用户协议"))

        // The header's title view finishes the activity.
        AppRun.tap(b.itemInfo.title)
        assertTrue(activity.isFinishing)
    }
}
