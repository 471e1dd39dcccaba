/*
 * Signs in a user by phone, initialises ZimChatManager, opens AccountSecurityActivity through its
 * launcher and waits until it shows the phone. The first test binds WeChat via SecurityViewModel,
 * unbinds it on screen, checks that QQ binding needs its app, and signs out through a confirm
 * dialog. The second walks the deletion screens: a notice that ignores taps during its countdown,
 * a consent checkbox, then StartLogoutActivity. There a wrong SMS code fails, while the right one
 * sets status 4 and signs out.
 */
package com.sytarex.phonelive.moudel.security

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.security.AccountSecurityActivity.Companion.toAccountSecurityActivity
import com.sytarex.phonelive.moudel.security.viewmodel.SecurityViewModel
import com.sytarex.phonelive.utils.AESUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** Account security from the Mine tab: bound phone, WeChat/QQ binding, sign-out, account deletion by SMS code. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, "13500007777")
        ZimChatManager.init(RuntimeEnvironment.getApplication())   // as MyApplication's services do
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun dialogView(a: FragmentActivity, id: Int): View =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById(id)

    private fun openSecurity(): AccountSecurityActivity {
        AppRun.host().toAccountSecurityActivity()
        val security = open<AccountSecurityActivity>(nextStarted())
        // The phone reaches the screen from the server, so the helper polls until the text equals
        // the signed-in phone.
        await { security.binding.tvMobile.text.toString().takeIf { it == me.phone } }
        return security
    }

    @Test
    fun showsThePhoneUnbindsWechatAndSignsOut() {
        // WeChat was bound earlier (the code ShareSDK's authorisation hands over).
        val vm = SecurityViewModel()
        var bound: Boolean? = null
        // observeForever needs no lifecycle owner, so the binding result can be read without any
        // activity.
        vm.getBindWechatLiveData().observeForever { bound = it }
        vm.bindWeiXin(AESUtils.GainAuthorizationCodeSign("wechat", "wx-me"), "2")
        assertEquals(true, await { bound })
        val security = openSecurity()
        assertEquals("已绑定", security.binding.layoutWechat.tvBindState.text.toString())
        assertEquals("未绑定", security.binding.layoutQq.tvBindState.text.toString())

        // Tapping a bound row unbinds it; the label switches back and a toast confirms.
        tap(security.binding.layoutWechat.tvBindState)
        await { security.binding.layoutWechat.tvBindState.text.toString().takeIf { it == "未绑定" } }
        awaitToast("解绑成功")
        tap(security.binding.layoutQq.tvBindState)   // binding QQ needs the QQ app
        awaitToast("请先安装QQ后再试")

        tap(security.binding.tvLoginOut)
        // The confirm dialog's button completes the sign-out.
        tap(dialogView(security, ResourceIds.tv_confirm))
        assertEquals(RegisterActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(UserManager.isLoggedIn())
        // Signing out also clears the account's token on the server.
        assertEquals("", me.token)
    }

    @Test
    fun deletionNeedsTheNoticeTheConsentAndTheSmsCode() {
        val security = openSecurity()
        tap(security.binding.tvLogout)
        val notice = open<LogoutActivity>(nextStarted())
        // The notice polls until its phone text contains the signed-in number.
        await { notice.binding.tvMobile.text.toString().takeIf { me.phone in it } }
        tap(notice.binding.tvApply)   // during the 5 s notice: nothing happens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The button only reads "开始注销" once the countdown has ended.
        await(1200) { notice.binding.tvApply.text.toString().takeIf { it == "开始注销" } }
        tap(notice.binding.tvApply)
        // Without the consent box ticked, the apply button stops at a toast.
        awaitToast("请先勾选注销须知")
        tap(notice.binding.cbAgree)
        tap(notice.binding.tvApply)
        val confirm = open<StartLogoutActivity>(nextStarted())
        // The confirm screen loads the bound phone asynchronously, shown in h.
        await { confirm.binding.h.text.toString().takeIf { it == "已绑定的手机号：${me.phone}" } }

        assertEquals("注销账户", confirm.binding.d.f.text.toString())   // the bar's title is not the send-code button
        tap(confirm.binding.f)   // get the code
        // The code exists only after the send button is tapped, so the server's record is polled.
        val code = await { server.users.smsCodes[me.phone]?.first }
        // Whichever of "000000" and "111111" differs from the real code is typed.
        confirm.binding.b.setText(if (code == "000000") "111111" else "000000")
        tap(confirm.binding.g)
        awaitToast("注销失败")
        // A failed attempt leaves the account at status 1.
        assertEquals(1, me.status)
        confirm.binding.b.setText(code)
        tap(confirm.binding.g)
        // The right code ends at the landing page, signed out.
        assertEquals(RegisterActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(4, me.status)   // the cooling-off period
        assertFalse(UserManager.isLoggedIn())
    }
}
