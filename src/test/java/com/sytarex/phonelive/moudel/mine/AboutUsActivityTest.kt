/*
 * Opens the about screen through its static launcher from a GuideActivity host, then checks the
 * title, the version line and the two agreement links in its text. The launcher's intent is read
 * from the host's shadow and used to build AboutUsActivity, so the screen gets whatever extras the
 * launcher sets. The clickable spans are sorted by start offset, so links[0] is the first
 * agreement in the text and links[1] the second. Clicking each must start WebViewActivity with
 * AppConfig.baseUrl plus the matching LinkUrls path.
 */
package com.sytarex.phonelive.moudel.mine

import android.text.Spanned
import android.text.style.ClickableSpan
import app.api.LinkUrls
import app.res.StringRes
import com.blankj.utilcode.util.AppUtils
import com.sytarex.phonelive.base.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Test
    fun showsVersionAndOpensBothAgreements() {
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        AboutUsActivity.toAboutUsActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()

        assertEquals("关于我们", activity.binding.titleBar.titleText.text.toString())
        val version: String? = AppUtils.getAppVersionName()
        // The version line is the versionLabel string followed directly by the app's version name,
        // with nothing in between.
        assertEquals(activity.getString(StringRes.versionLabel) + version, activity.binding.versionText.text.toString())
        val text = activity.binding.agreementText.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        links[0].onClick(activity.binding.agreementText)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("用户协议", started.getStringExtra("title"))
        assertEquals(AppConfig.baseUrl + LinkUrls.userAgreement, started.getStringExtra("url"))
        links[1].onClick(activity.binding.agreementText)
        assertEquals(AppConfig.baseUrl + LinkUrls.privacyPolicy, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
