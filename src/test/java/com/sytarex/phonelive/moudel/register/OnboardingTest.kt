/*
 * Walks the landing page and the registration steps (sex, birthday, nickname, avatar, interests)
 * by tapping real activities against a fresh BackendServer. A new account is created directly on
 * the server and saved into UserManager with status 0. The helpers then step through the screens,
 * opening each activity from the intent the previous one started, so later tests can begin at the
 * birthday or nickname step. After the last step reaches MainActivity, the server's record for the
 * phone is checked for what each screen sent.
 */
package com.sytarex.phonelive.moudel.register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.chat.UserManager
import app.res.ResourceIds
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.dialog.UserAgreementTipDialog
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.moudel.register.SelectorSexActivity.Companion.toStartSelectorSexActivity
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import com.shawnlin.numberpicker.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The landing page and the onboarding steps a new account goes through, as a user taps them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun dialogView(a: FragmentActivity, id: Int): View =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById(id)

    /** A new account, signed in as the phone sign-in leaves it (registration to finish). */
    private fun newAccount(phone: String): User {
        val me = server.users.create(phone)
        // newToken gives the account a token, which the saved UserEntity then carries so the app's
        // requests are authenticated.
        server.users.newToken(me)
        // Status 0 marks registration as unfinished. SignInScreensTest shows that such an account
        // is sent to SelectorSexActivity.
        UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token; status = 0 })
        return me
    }

    private fun onBirthdayStep(phone: String): SelectorBirthdayActivity {
        newAccount(phone)
        AppRun.host().toStartSelectorSexActivity()
        val sex = open<SelectorSexActivity>(nextStarted())
        // Next stays disabled until a sex is chosen. The female choice is what later appears on
        // the server as gender 2.
        assertFalse(sex.binding.btnNext.isEnabled)
        tap(sex.binding.layoutFemale)
        tap(sex.binding.btnNext)
        return open(nextStarted())
    }

    private fun onNickNameStep(phone: String): InputNickNameActivity {
        tap(onBirthdayStep(phone).binding.btnNext)   // the 2006-01-01 it opens on
        return open(nextStarted())
    }

    /** Turns a date wheel as a finger does: its value, then the picker's own change listener. */
    private fun turn(wheel: NumberPicker, value: Int) {
        // The previous value is kept so the listener receives old and new values, as a scroll
        // would report them. Setting value alone is only half of what a finger does.
        val old = wheel.value
        wheel.value = value
        (NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(wheel) as NumberPicker.OnValueChangeListener)
            .onValueChange(wheel, old, value)
    }

    @Test
    fun landingShowsTheAgreementThenEachWayToSignIn() {
        val landing = open(RegisterActivity::class.java)
        // The agreement dialog appears on its own as the landing page opens, before any tap.
        assertTrue(landing.supportFragmentManager.fragments.any { it is UserAgreementTipDialog })
        val tip = dialogView(landing, ResourceIds.tv_agreement) as TextView
        (tip.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(tip) }
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)
        // Agreeing dismisses the tip, so the landing page's own views can be tapped afterwards.
        tap(dialogView(landing, ResourceIds.tv_agree))

        tap(landing.binding.llWechatLogin)   // the agreement box is not ticked yet
        awaitToast(landing.getString(res.R.string.agreement_tip))
        // ivSelectorStatus is the agreement box; once it is ticked, the sign-in buttons go on to
        // check for their apps.
        tap(landing.binding.ivSelectorStatus)
        tap(landing.binding.llWechatLogin)
        // The test environment has neither the WeChat nor the QQ app installed, so both buttons
        // stop at a toast.
        awaitToast("请先安装微信后再试")
        tap(landing.binding.llQQLogin)
        awaitToast("请先安装QQ后再试")
        tap(landing.binding.tvVisitor)   // empty in the code: nothing opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        tap(landing.binding.llOneKeyLogin)   // the operator can't pre-verify: phone sign-in instead
        assertEquals(InputPhoneActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aNewAccountGoesFromSexToInterestsAndReachesMain() {
        // "小花猫咪" is four CJK characters, and no other account holds it in this test.
        val nick = onNickNameStep("13600001234")
        nick.binding.tvInput.setText("小花猫咪")
        tap(nick.binding.nextButton)
        val head = open<SelectorHeadActivity>(nextStarted())
        assertFalse(head.binding.btnNext.isEnabled)
        tap(head.binding.ivAvatar)
        // Next is enabled only once the picked photo has been set as the avatar, which happens
        // asynchronously, hence the await.
        AppRun.pickPhoto("me.png")
        await { head.binding.btnNext.isEnabled.takeIf { it } }
        tap(head.binding.btnNext)
        val interests = open<SelectorInterestActivity>(nextStarted())
        // Interest tags are loaded from the server, so the flow layout is polled until it has
        // children.
        await { interests.binding.flowLayout.childCount.takeIf { it > 0 } }
        tap(interests.binding.flowLayout.getChildAt(0))
        // The first and third tags are picked; the server stores them joined as "游戏·电影".
        tap(interests.binding.flowLayout.getChildAt(2))
        tap(interests.binding.btnNext)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)

        val me = server.users.phone("13600001234")!!
        // Finishing the last step raises the account from 0 to 1.
        assertEquals(1, me.status)
        assertEquals("小花猫咪", me.nickname)
        assertEquals(2, me.gender)
        assertTrue(me.avatar.isNotEmpty())
        assertEquals("游戏·电影", me.personalityIam)
    }

    @Test
    fun aMinorAndATakenNicknameAreRefused() {
        // Another account already holds the nickname this test will try, so the nickname step must
        // refuse it.
        server.users.create("13600009999").apply { nickname = "小花猫咪"; status = 1 }
        val birthday = onBirthdayStep("13600005678")
        // The user turns the year wheel to 2015.
        val year = birthday.binding.datePicker.year
        val old = year.value
        // The wheel's value is the year minus 1969, so 2015 is value 46; a birthday in 2015 is
        // refused as underage.
        turn(year, 2015 - 1969)
        tap(birthday.binding.btnNext)
        awaitToast(birthday.getString(app.res.StringRes.underage_tip))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Restoring the wheel to the value it opened on lets Next go through.
        turn(year, old)
        tap(birthday.binding.btnNext)
        val nick = open<InputNickNameActivity>(nextStarted())

        // Nicknames are measured in units where CJK counts 2 and ASCII counts 1. So "小花" is 4
        // units and passes, while "abc" is 3 and does not.
        nick.binding.tvInput.setText("小花")   // 4 units: CJK characters count 2
        assertTrue(nick.binding.nextButton.isEnabled)
        nick.binding.tvInput.setText("abc")
        assertFalse(nick.binding.nextButton.isEnabled)
        nick.binding.tvInput.setText("小花猫咪")
        tap(nick.binding.nextButton)
        // The server rejects the duplicate nickname and no next step starts.
        awaitToast("昵称已被使用")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aDayTheMonthDoesNotHaveIsNotTaken() {
        val birthday = onBirthdayStep("13600004321")
        // The user turns the wheels to February 31.
        turn(birthday.binding.datePicker.month, 2)
        // Month 2 with day 31 is set by turning each wheel separately, so the day wheel holds a
        // value February lacks.
        turn(birthday.binding.datePicker.day, 31)
        tap(birthday.binding.btnNext)
        // Next starts nothing; the date is rejected without any activity being started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
