/*
 * Goes through InputPhoneActivity and InputPhoneCodeActivity by tapping, types the code the server
 * recorded, and checks which activity the code screen starts next. A finished account goes to
 * MainActivity and a new one to SelectorSexActivity. The WeChat case first gets an unbound openid
 * from LoginViewModel.wechatLogin, binds it to a phone through the same two screens, then signs in
 * again to show that the binding holds for that platform only.
 */
package com.sytarex.phonelive.moudel.register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.chat.UserManager
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.dialog.UserAgreementTipDialog
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.moudel.register.InputPhoneActivity.Companion.toInputPhoneActivity
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.editTextIn
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.AESUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

/** The sign-in screens as a user goes through them: the landing page, phone and SMS code, binding a phone to WeChat. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** InputPhoneActivity -> the code from the server's log -> InputPhoneCodeActivity; returns what it starts. */
    private fun signInWithCode(phone: String, bind: Pair<String, String>? = null): String {
        val app = AppRun.host()
        // With bind given, the phone screen is opened in binding mode, carrying the openid and
        // platform through to the code screen.
        if (bind == null) app.toInputPhoneActivity() else app.toInputPhoneActivity(true, bind.first, bind.second)
        val input = open<InputPhoneActivity>(nextStarted())
        input.binding.tvInputPhone.setText(phone)
        tap(input.binding.searchButton)
        val codeScreen = open<InputPhoneCodeActivity>(nextStarted())
        // The code screen shows the number with a "+" prefix, and its confirm button stays
        // disabled until a code is typed.
        assertEquals("+$phone", codeScreen.binding.textView2.text.toString())
        assertFalse(codeScreen.binding.blTextView2.isEnabled)
        // editTextIn finds the EditText inside the phoneCodes view, where the code is typed.
        editTextIn(codeScreen.binding.phoneCodes).setText(server.users.smsCodes[phone]!!.first)
        assertTrue(codeScreen.binding.blTextView2.isEnabled)
        tap(codeScreen.binding.blTextView2)
        return nextStarted().component!!.className
    }

    @Test
    fun phoneAndCodeSignInAKnownUserToMainAndANewOneToOnboarding() {
        server.users.create("13812345678").apply { nickname = "老用户"; status = 1 }
        assertEquals(MainActivity::class.java.name, signInWithCode("13812345678"))
        assertEquals("老用户", UserManager.userInfo.nickname)
        // Signing out between the two sign-ins makes the second one start from a signed-out state.
        UserManager.logout()
        assertEquals(SelectorSexActivity::class.java.name, signInWithCode("13900001111"))
        // A number that signs in for the first time gets an account with status 0, left for
        // onboarding to finish.
        assertEquals(0, server.users.phone("13900001111")!!.status)
    }

    @Test
    fun wrongNumbersAreRefusedBeforeAnyCodeIsSent() {
        AppRun.host().toInputPhoneActivity()
        val input = open<InputPhoneActivity>(nextStarted())
        // The button is disabled while the field is empty. A 7-digit number enables it, but it is
        // refused with a toast before any code is stored.
        assertFalse(input.binding.searchButton.isEnabled)
        input.binding.tvInputPhone.setText("1234567")
        tap(input.binding.searchButton)
        awaitToast(input.getString(app.res.StringRes.invalid_phone))
        assertTrue(server.users.smsCodes.isEmpty())
    }

    @Test
    fun unknownWechatAccountBindsAPhoneAndKeepsItsPlatform() {
        // The authorization code is built from the platform name and a JSON profile whose openid
        // is "wx-a".
        val code = AESUtils.GainAuthorizationCodeSign("wechat", """{"openid":"wx-a","nickname":"小王"}""")
        var openId: String? = null
        // The third lambda runs for a bound account and the fourth receives the openid for an
        // unbound one; here the fourth is expected.
        LoginViewModel().wechatLogin(code, "2", { throw AssertionError("signed in unbound") }, { openId = it })
        await { openId }

        // The phone is new, so binding creates the account and sends it on to onboarding.
        assertEquals(SelectorSexActivity::class.java.name, signInWithCode("13700002222", openId!! to "2"))
        assertEquals(server.users.phone("13700002222")!!.uid, UserManager.userInfo.uid.toString())

        // The WeChat account now signs in; the same data as a QQ account is still unbound.
        UserManager.logout()
        var signedIn: String? = null
        LoginViewModel().wechatLogin(code, "2", { signedIn = it.uid.toString() }, { throw AssertionError("still unbound") })
        // The same code now signs in the account that was bound to the phone.
        assertEquals(server.users.phone("13700002222")!!.uid, await { signedIn })
        var qqOpenId: String? = null
        // Sending the same code with platform "1" finds no binding, so the fourth lambda runs
        // again.
        LoginViewModel().wechatLogin(code, "1", { throw AssertionError("bound as QQ") }, { qqOpenId = it })
        await { qqOpenId }
    }
}
