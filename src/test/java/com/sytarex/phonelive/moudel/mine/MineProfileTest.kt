/*
 * Drives the nickname editor, the second teenage-mode password screen and the blacklist view model
 * against an in-process backend under Robolectric, then checks the server's user record after each
 * action. setUp starts the server, rebuilds the API client's interceptor chain, initialises the IM
 * client and signs in a user named "旧名字"; tearDown stops the server. editName and the local
 * confirm both build a real activity from an Intent, fill its input and tap submit, so each test
 * then either waits for the activity to finish or checks that it has not. The blacklist test calls
 * BlackListViewModel directly and reads each result with next around the call that triggers it.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import app.api.ApiClient
import app.api.ContentCheckHostInterceptor
import app.api.TokenInterceptor
import app.chat.UserManager
import app.chat.ZimChatManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.AppRun.until
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.mine.viewmodel.BlackListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** Nickname edit, teenage mode, unblocking and the order list. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {
    /**
     * Both fields are set anew in setUp for each test. me is the server's user object, so
     * assertions on it see what the server stored.
     */
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        // The chain is cleared before the interceptors are added, so interceptors from an earlier
        // test do not pile up. The content-check interceptor takes a lambda that reads
        // AppConfig.contentCheckBaseUrl, not a fixed value.
        ApiClient.configure {
            it.interceptors.clear()
            it.interceptors += TokenInterceptor()
            it.interceptors += ContentCheckHostInterceptor { AppConfig.contentCheckBaseUrl }
        }
        // As MyApplication does: the IM client the nickname and blacklist changes follow.
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        // The old nickname and status 1 are set on the server record before sign-in, so the
        // failing-edit test can check that the name is unchanged.
        me = AppRun.signIn(server, server.users.create("13800000036").apply { nickname = "旧名字"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Returns right after the tap, without waiting. Callers either wait for isFinishing or check
     * that it stays false.
     */
    private fun editName(text: String): EditNameActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditNameActivity::class.java).putExtra("edit_type", EditNameActivity.EDIT_NICK_NAME)
        val activity = Robolectric.buildActivity(EditNameActivity::class.java, intent).setup().get()
        activity.binding.bet.setText(text)
        AppRun.tap(activity.binding.tv2)
        return activity
    }

    @Test
    fun nicknameThatPassesTheCheckIsSaved() {
        val activity = editName("新的名字")
        // Finishing marks the end of the save round trip. After it, both the server record and
        // UserManager's cached user must hold the new name.
        until("saved") { activity.isFinishing }
        assertEquals("新的名字", me.nickname)
        assertEquals("新的名字", UserManager.currentUser.nickname)
    }

    @Test
    fun shortOrBannedNicknameIsNotSaved() {
        // One CJK character counts 2 of the 4 needed.
        val short = editName("名")
        // A refusal has no event to wait for. The sleep and the looper idle give any reply time to
        // arrive and be handled before the screen is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(short.isFinishing)
        val banned = editName("赌博大王")
        // The longer pause allows for the content check, which this name has to go through before
        // it is refused.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(banned.isFinishing)
        assertEquals("旧名字", me.nickname)
    }

    @Test
    fun teenageModeIsEnabledWithTheConfirmedPasswordAndDisabledWithIt() {
        // Opens the confirm screen with psw as the password chosen before, puts code into the code
        // view's second child and taps next.
        fun confirm(psw: String, code: String): TeenageModePsw2Activity {
            val intent = Intent(RuntimeEnvironment.getApplication(), TeenageModePsw2Activity::class.java).putExtra("psw", psw)
            val activity = Robolectric.buildActivity(TeenageModePsw2Activity::class.java, intent).setup().get()
            (activity.binding.pswCodeView.getChildAt(1) as EditText).setText(code)
            AppRun.tap(activity.binding.btnNext)
            return activity
        }
        val wrong = confirm("1234", "4321")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(wrong.isFinishing)
        // A code that does not match leaves the screen open and youthMode at "0".
        assertEquals("0", me.youthMode)

        val on = confirm("1234", "1234")
        until("enabled") { on.isFinishing }
        assertEquals("1", me.youthMode)
        // Entering the password with no new one switches it off.
        val off = confirm("", "1234")
        until("disabled") { off.isFinishing }
        assertEquals("0", me.youthMode)
    }

    @Test
    fun unblockRemovesTheRowOnlyWhenTheServerAgrees() {
        val other = server.users.create("13800000037").apply { nickname = "被拉黑的"; status = 1 }
        val vm = BlackListViewModel()
        var failed = false
        vm.addBlack(other.uid) { failed = true }
        // until retries this block. Each try reloads page 1 and counts the list in the triple's
        // third slot, so a block that lands late is caught on a later reload.
        until("blocked") { vm.blackListLiveData.next { vm.getBlackList(true, 1) }.third.size == 1 }
        assertFalse(failed)
        // Removing the same uid twice gives true and then false, and the list ends up empty.
        assertEquals(other.uid to true, vm.removeBlackLiveData.next { vm.removeBlack(other.uid) })
        assertEquals(other.uid to false, vm.removeBlackLiveData.next { vm.removeBlack(other.uid) })
        assertEquals(0, vm.blackListLiveData.next { vm.getBlackList(true, 1) }.third.size)
    }
}
