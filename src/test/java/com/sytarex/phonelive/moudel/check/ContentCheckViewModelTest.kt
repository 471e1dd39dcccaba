/*
 * Checks ContentCheckViewModel.checkTextValid against BackendServer. setUp leaves only the
 * content-check host interceptor on ApiClient, and that interceptor takes its base URL from a
 * lambda over AppConfig.contentCheckBaseUrl, so a test can change the URL after setUp. check runs
 * a nickname check and polls until one of the two callbacks has set the verdict.
 */
package com.sytarex.phonelive.moudel.check

import app.api.ApiClient
import app.api.ContentCheckHostInterceptor
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.base.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ContentCheckViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.serve()
        ApiClient.configure {
            it.interceptors.clear()
            it.interceptors += ContentCheckHostInterceptor { AppConfig.contentCheckBaseUrl }
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun check(text: String): String {
        // Stays empty until a callback fires; AppRun.until polls on that.
        var verdict = ""
        ContentCheckViewModel().checkTextValid(ContentCheckViewModel.EVENT_NICKNAME, text, { verdict = "pass" }, { verdict = "reject" })
        AppRun.until { verdict.isNotEmpty() }
        return verdict
    }

    @Test
    fun textPassesUnlessItHoldsAWordTheCheckRejects() {
        assertEquals("pass", check("周末一起打球"))
        assertEquals("reject", check("一起去赌博吧"))
    }

    @Test
    fun unreachableCheckCountsAsReject() {
        // A base URL that nothing answers on; a failed call must count as reject.
        AppConfig.contentCheckBaseUrl = "http://127.0.0.1:1/"
        assertEquals("reject", check("周末一起打球"))
    }
}
