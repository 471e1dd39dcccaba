/*
 * Drives the real-name form end to end against an in-process BackendServer. Each test starts the
 * server, signs in a fresh phone user and grants camera permission; openForm then walks from the
 * privilege page through the agreement check to CertificationActivity. One test fills in valid
 * details and expects the face step to end in an error toast without using an attempt. The other
 * steps through each input check, then marks the user verified locally and expects the privilege
 * page to offer skills instead.
 */
package com.sytarex.phonelive.moudel.certification

import android.Manifest
import app.chat.UserManager
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.certification.viewmodel.CertificationViewModel
import com.sytarex.phonelive.moudel.mineskill.MineSkillActivity
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The real-name form reached from the privilege page: name and ID number, then the face check. */
@RunWith(RobolectricTestRunner::class)
class CertificationFormTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, "13400005555")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun openForm(): CertificationActivity {
        AppRun.host().toCertificationPrivilegeActivity()
        val page = open<CertificationPrivilegeActivity>(nextStarted())
        // An unverified user sees this label; after real is set to 1, the same button reads
        // differently, as the second test checks.
        assertEquals("实名认证", page.binding.submitButton.text.toString())
        tap(page.binding.submitButton)
        // The first tap, made without the checkbox, must be refused with a toast and start
        // nothing; only the tap after ticking it opens the form.
        awaitToast("请先阅读并同意用户入驻条款")
        tap(page.binding.agreementInclude.checkBox)
        tap(page.binding.submitButton)
        val form = open<CertificationActivity>(nextStarted())
        // Waits until the form shows the signed-in user's phone, so the tests act on a loaded
        // screen rather than an empty one.
        await { form.binding.tvMobile.text.toString().takeIf { it == me.phone } }
        return form
    }

    @Test
    fun privilegePageLeadsToTheFormWhoseFaceCheckIsUnavailableHere() {
        val form = openForm()
        form.binding.etName.setText("张三")
        form.binding.etIdNumber.setText("11010519491231002X")
        tap(form.binding.btnCertification)
        // The server starts a check; the face SDK is not on this device (code 1001): the code's toast, no fail screen.
        awaitToast("系统错误")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, me.real)
        var left: Int? = null
        // A fresh view model asks the server directly, so the count reflects the server's state
        // rather than anything the screen holds.
        CertificationViewModel().surplusCount { left = it }
        assertEquals(3, await { left })   // no attempt used
    }

    @Test
    fun nameAndIdNumberAreCheckedFirstAndAVerifiedUserIsOfferedSkills() {
        val form = openForm()
        tap(form.binding.btnCertification)
        awaitToast("请输入姓名")
        form.binding.etName.setText("张三")
        tap(form.binding.btnCertification)
        awaitToast("请输入身份证号")
        form.binding.etIdNumber.setText("110105194912310021")   // wrong check digit
        tap(form.binding.btnCertification)
        awaitToast("请输入正确的身份证号")

        // Changes only the locally saved user; the privilege page reopened below must pick its
        // button from that value.
        UserManager.saveUser(UserManager.userInfo.apply { real = 1 })
        AppRun.host().toCertificationPrivilegeActivity()
        val page = open<CertificationPrivilegeActivity>(nextStarted())
        assertEquals("添加技能", page.binding.submitButton.text.toString())
        tap(page.binding.submitButton)
        // The verified path starts MineSkillActivity instead of the form.
        assertEquals(MineSkillActivity::class.java.name, nextStarted().component!!.className)
    }
}
