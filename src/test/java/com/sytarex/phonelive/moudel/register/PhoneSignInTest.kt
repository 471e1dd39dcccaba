/*
 * Calls LoginViewModel directly, without any screen: it requests an SMS code, reads the code the
 * server recorded for the phone, then logs in with it or with a different code. A successful login
 * must leave UserManager signed in with a token; a refused one must leave it signed out.
 */
package com.sytarex.phonelive.moudel.register

import app.chat.UserManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

/** Phone sign-in through LoginViewModel against the backend stand-in: SMS code, login, the user kept. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()   // as MyApplication starts the app; signed out
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun codeFromTheServerSignsInAndKeepsTheUser() {
        val vm = LoginViewModel()
        var sent: Int? = null
        vm.getVerificationCode("13812345678") { sent = it }
        // The send callback reports 1 once the server has issued a code.
        assertEquals(1, await { sent })
        // smsCodes maps each phone to a pair whose first member is the code sent.
        val code = server.users.smsCodes["13812345678"]!!.first

        var user: UserEntity? = null
        // The phone had no account before; the uid compared below is the one the server created
        // during this login.
        vm.phoneLogin("13812345678", code, "1", { user = it }, { throw AssertionError("login failed") })
        val signedIn = await { user }
        assertEquals(server.users.phone("13812345678")!!.uid.toString(), signedIn.uid.toString())
        assertTrue(UserManager.isLoggedIn())
        assertNotNull(signedIn.token)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodySignsIn() {
        val vm = LoginViewModel()
        var sent: Int? = null
        vm.getVerificationCode("13812345678") { sent = it }
        await { sent }
        var failed = false
        // "000000" is used unless it happens to be the real code, in which case "111111" is used,
        // so the code sent never matches.
        vm.phoneLogin("13812345678", "000000".takeIf { it != server.users.smsCodes["13812345678"]!!.first } ?: "111111", "1",
            { throw AssertionError("signed in with a wrong code") }, { failed = true })
        assertTrue(await { failed.takeIf { it } })
        assertEquals(false, UserManager.isLoggedIn())
    }
}
