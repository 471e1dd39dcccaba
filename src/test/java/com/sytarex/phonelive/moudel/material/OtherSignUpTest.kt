/*
 * Checks two sign-up screens that are opened straight through their launchers: WeChat phone
 * binding and one-key login. wechatLogin is first called with a code from AESUtils; while the
 * account is unbound it hands back an openId, which starts the bind screen. After binding, the
 * same code signs in and yields the uid of the phone's account. The one-key part checks only the
 * title and the switch to phone input.
 */
package com.sytarex.phonelive.moudel.material

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.material.MaterialAnimActivity.Companion.toMaterialAnimActivity
import com.sytarex.phonelive.moudel.material.dialog.SexSelectTipDialog
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity
import com.sytarex.phonelive.moudel.register.AgreementDialog
import com.sytarex.phonelive.moudel.register.InputPhoneActivity
import com.sytarex.phonelive.moudel.register.OneKeyLoginActivity
import com.sytarex.phonelive.moudel.register.OneKeyLoginActivity.Companion.toOneKeyLoginActivity
import com.sytarex.phonelive.moudel.register.PhoneRegisterActivity
import com.sytarex.phonelive.moudel.register.PhoneRegisterActivity.Companion.toPhoneRegisterActivity
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.register.WeChatBindPhoneActivity
import com.sytarex.phonelive.moudel.register.WeChatBindPhoneActivity.Companion.toWeChatBindPhoneActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.AESUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

/** The other version's sign-up screens, started directly (nothing in the program starts them). */
@RunWith(RobolectricTestRunner::class)
class OtherSignUpTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Pops the next started intent, so each call reads a new one.
     */
    private fun className() = nextStarted().component!!.className

    @Test
    fun wechatBindPhoneBindsTheAccountAndOneKeyOffersPhoneSignIn() {
        val code = AESUtils.GainAuthorizationCodeSign("wechat", "wx-b")
        var openId: String? = null
        // The first callback is for a signed-in result and fails the test. The second receives the
        // openId of an unbound account, which await then waits for.
        LoginViewModel().wechatLogin(code, "2", { throw AssertionError("signed in unbound") }, { openId = it })
        AppRun.host().toWeChatBindPhoneActivity(await { openId })
        val bind = open<WeChatBindPhoneActivity>(nextStarted())
        tap(bind.binding.agreementCheck)
        bind.binding.phoneInput.setText("13300008888")
        tap(bind.binding.getCodeButton)
        bind.binding.codeInput.setText(await { server.users.smsCodes["13300008888"]?.first })
        tap(bind.binding.confirmButton)
        // Confirming the binding moves on to MaterialAnimActivity.
        assertEquals(MaterialAnimActivity::class.java.name, className())
        var signedIn: String? = null
        // The callbacks swap roles. Once bound, the same code must sign in, and the uid is
        // compared as a string.
        LoginViewModel().wechatLogin(code, "2", { signedIn = it.uid.toString() }, { throw AssertionError("still unbound") })
        assertEquals(server.users.phone("13300008888")!!.uid, await { signedIn })

        AppRun.host().toOneKeyLoginActivity()
        val oneKey = open<OneKeyLoginActivity>(nextStarted())
        assertEquals("本机号码一键登录", oneKey.binding.titleBar.tvTitle.text.toString())
        tap(oneKey.binding.tvOtherPhoneLogin)
        // The other-phone link leads to InputPhoneActivity.
        assertEquals(InputPhoneActivity::class.java.name, className())
    }
}
