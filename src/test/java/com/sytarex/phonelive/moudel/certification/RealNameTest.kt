package com.sytarex.phonelive.moudel.certification

import android.Manifest
import com.sytarex.phonelive.moudel.certification.CertificationFailActivity.Companion.toCertificationFailActivity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.certification.viewmodel.CertificationViewModel
import com.sytarex.phonelive.moudel.register.SignInRun
import com.sytarex.phonelive.moudel.register.SignInRun.await
import com.sytarex.phonelive.moudel.register.SignInRun.awaitToast
import com.sytarex.phonelive.moudel.register.SignInRun.nextStarted
import com.sytarex.phonelive.moudel.register.SignInRun.open
import com.sytarex.phonelive.moudel.register.SignInRun.tap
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
        server = SignInRun.start()
        me = SignInRun.signIn(server, "13400006666")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = SignInRun.stop(server)

    @Test
    fun failScreenShowsTheAttemptsLeftToday() {
        var recorded = false
        CertificationViewModel().failFaceVerify { recorded = true }
        await { recorded.takeIf { it } }
        SignInRun.host().toCertificationFailActivity()
        val fail = open<CertificationFailActivity>(nextStarted())
        await { fail.binding.actionButton.text.toString().takeIf { it == "再试一次（今日剩余2次）" } }
        tap(fail.binding.actionButton)
        assertEquals(true, fail.isFinishing)
    }
}
