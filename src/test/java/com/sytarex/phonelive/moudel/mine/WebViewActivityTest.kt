/*
 * Checks that WebViewActivity, opened through its launch helpers, shows the given title and loads
 * the given URL with the requested text zoom and JavaScript setting. Each test calls a helper that
 * starts the activity from the application. open() then takes that started intent from
 * Robolectric's record and builds the activity with it, so open() must follow the launch call.
 * setUp starts the backend that serves the pages, and tearDown stops it.
 */
package com.sytarex.phonelive.moudel.mine

import android.app.Application
import app.api.LinkUrls
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.moudel.mine.WebViewActivity.Companion.toWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private lateinit var server: BackendServer
    /**
     * Robolectric's application, which is also the context the launch helpers start the activity
     * from.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.serve()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): WebViewActivity {
        // Takes the next started intent Robolectric recorded for the application, or null when
        // none is left.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreementPageLoadsUnderItsTitle() {
        val url = AppConfig.baseUrl + LinkUrls.userAgreementUrl
        // The two-argument launch leaves zoom and JavaScript at their defaults, checked below as
        // 100 and off.
        app.toWebViewActivity("用户协议", url)
        val activity = open()

        assertEquals("用户协议", activity.binding.title.text.toString())
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(100, activity.binding.webView.settings.textZoom)
        assertFalse(activity.binding.webView.settings.javaScriptEnabled)
        // Fetches the same URL directly and asks for HTML, to show the server answers with a page
        // that contains the title.
        val page = OkHttpClient().newCall(Request.Builder().url(url).header("Accept", "text/html").build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("用户协议"))
    }

    @Test
    fun bannerLinkTakesZoomAndJavaScriptFlag() {
        // The full launch form passes zoom 120 and JavaScript on, and the WebView settings must
        // reflect both.
        WebViewActivity.toWebViewActivity(app, "活动", server.baseUrl + "files/banner.html", 120, true)
        val activity = open()

        assertEquals(server.baseUrl + "files/banner.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(120, activity.binding.webView.settings.textZoom)
        assertTrue(activity.binding.webView.settings.javaScriptEnabled)
    }
}
