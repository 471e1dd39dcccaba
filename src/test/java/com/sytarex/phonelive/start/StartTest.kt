/*
 * Runs the launcher through ProgramRun.follow against a fresh backend and compares the activity
 * classes shown, in order. Signed out, the start must reach RegisterActivity with the agreement
 * visible. Signed in with a server-issued token, it must reach MainActivity. tearDown signs out so
 * a saved user never leaks into the next test's start.
 */
package com.sytarex.phonelive.start

import app.chat.UserManager
import com.sytarex.phonelive.base.MyApplication
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.moudel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/** The program's start as a user starts it: MyApplication, the launcher's SplashActivity, then sign-in or the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ProgramRun.pointAt(server)
    }

    @After
    fun tearDown() {
        if (UserManager.isLoggedIn()) UserManager.logout()
        server.stop()
    }

    @Test
    fun signedOutStartShowsTheSignInWithTheAgreement() {
        // A user left saved would send the splash to the main screen, so any saved user is cleared
        // first.
        if (UserManager.isLoggedIn()) UserManager.logout()
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val screens = ProgramRun.follow(ProgramRun.launcherIntent())
        assertEquals(listOf(SplashActivity::class.java, RegisterActivity::class.java), screens.map { it.javaClass })
        // The agreement counts if it appears as a substring of any visible text, including a hint
        // or a toast.
        assertTrue(ProgramRun.visibleTexts(screens.last()).any { "《用户协议》" in it })
    }

    @Test
    fun signedInStartGoesToTheMainScreen() {
        val me = server.users.create("13800000009").apply { nickname = "我"; status = 1 }
        // The token is issued before the user is saved, so the locally stored token is one the
        // server knows.
        server.users.newToken(me)
        UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token; nickname = me.nickname })
        val screens = ProgramRun.follow(ProgramRun.launcherIntent())
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screens.map { it.javaClass })
    }
}
