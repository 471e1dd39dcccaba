/*
 * Records one failed face check through CertificationViewModel against the in-process server, then
 * opens the fail screen. It expects the retry button to show the attempts left for the day, and
 * checks that tapping the button finishes the screen. Setup signs in a fresh user and grants
 * camera permission, as the form tests do.
 */
package com.sytarex.phonelive.moudel.certification

import android.Manifest
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.certification.CertificationFailActivity.Companion.toCertificationFailActivity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.certification.viewmodel.CertificationViewModel
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The real-name check: the privilege page, name and ID number, the face check (unavailable here), attempts left. */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, "13400006666")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun failScreenShowsTheAttemptsLeftToday() {
        var recorded = false
        // One recorded failure: starting from the 3 attempts the form test sees, 3 - 1 = 2 is what
        // the retry button must show.
        CertificationViewModel().failFaceVerify { recorded = true }
        // takeIf maps false to null, so the wait ends only once the callback has run.
        await { recorded.takeIf { it } }
        AppRun.host().toCertificationFailActivity()
        val fail = open<CertificationFailActivity>(nextStarted())
        // The text is awaited rather than asserted at once, because the count arrives after the
        // screen opens.
        await { fail.binding.actionButton.text.toString().takeIf { it == "再试一次（今日剩余2次）" } }
        tap(fail.binding.actionButton)
        assertEquals(true, fail.isFinishing)
    }
}
