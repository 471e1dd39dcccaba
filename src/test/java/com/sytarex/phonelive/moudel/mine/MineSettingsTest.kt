/*
 * Walks through the settings screens as a user would, with an in-process backend behind them. Each
 * screen is started through the program's own launcher, and every Intent it then starts is
 * followed. setUp starts the server, initialises the IM client, grants camera and storage
 * permissions and signs in a new user; tearDown stops the server. Tests seed server state (skills,
 * games, coupons) before opening a screen. They wait with await or awaitToast for what the screen
 * shows, then check the server record or the clipboard.
 */
package com.sytarex.phonelive.moudel.mine

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.chat.UserManager
import app.chat.ZimChatManager
import com.sytarex.phonelive.moudel.friend.SureOrderActivity
import com.sytarex.phonelive.moudel.mine.GuideActivity.Companion.toGuideActivity
import com.sytarex.phonelive.moudel.mine.KeFuActivity.Companion.toKeFuActivity
import com.sytarex.phonelive.moudel.mine.MineRun.follow
import com.sytarex.phonelive.moudel.mine.MineRun.row
import com.sytarex.phonelive.moudel.mine.MineRun.rows
import com.sytarex.phonelive.moudel.mine.MineRun.start
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.editTextIn
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.MineRoutes
import standin.backend.User
import standin.backend.WalletRoutes

/** Teenage mode, coupons, feedback with photos, my card and the support pages, as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    /**
     * A getter, so each use reads the current application from RuntimeEnvironment rather than
     * holding one instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        ZimChatManager.init(app)
        // Granted up front so that the photo picking in the feedback test does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        me = AppRun.signIn(server, "13800000091")
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Finds the EditText inside a password code view and sets all the digits in one call.
     */
    private fun enter(code: android.view.View, digits: String) = editTextIn(code).setText(digits)

    @Test
    fun teenageModeIsSetWithAConfirmedPasswordLocksAndIsSwitchedOffWithIt() {
        // From the Mine tab: the mode is off, the page may be left.
        val mode = start<TeenageModeActivity> { TeenageModeActivity.toTeenageModeActivity(it, false, true) }
        assertEquals("青少年模式未开启", mode.binding.titleText.text.toString())
        tap(mode.binding.badgeText)
        // follow builds the activity from the Intent the tap started, so each page in the flow
        // comes from the program's own Intent.
        val psw1 = follow<TeenageModePsw1Activity>()
        enter(psw1.binding.pswCodeView, "1234")
        tap(psw1.binding.btnNext)
        val psw2 = follow<TeenageModePsw2Activity>()
        assertEquals("请再次确认密码", psw2.binding.tvTitle.text.toString())
        enter(psw2.binding.pswCodeView, "1234")
        tap(psw2.binding.btnNext)
        // On: the lock screen opens and the pages before it close.
        val lock = follow<TeenageModeActivity>()
        assertEquals("1", me.youthMode)
        // Turning the mode on finishes the mode page and both password pages, which leaves only
        // the lock screen.
        assertTrue(mode.isFinishing && psw1.isFinishing && psw2.isFinishing)
        assertEquals("青少年模式已开启", lock.binding.titleText.text.toString())
        // On the lock screen, back only shows the press-again toast and does not close the screen.
        lock.onBackPressed()
        awaitToast("再按一次退出星光")
        assertFalse(lock.isFinishing)

        tap(lock.binding.badgeText)
        // From the lock screen the badge leads straight to the second password page in its
        // switch-off form, with the first page skipped.
        val off = follow<TeenageModePsw2Activity>()
        assertEquals("关闭青少年模式", off.binding.btnNext.text.toString())
        // A wrong code only shows the wrong-password toast. The right code finishes the lock
        // screen and resets youthMode to "0".
        enter(off.binding.pswCodeView, "4321")
        tap(off.binding.btnNext)
        awaitToast("密码错误")
        enter(off.binding.pswCodeView, "1234")
        tap(off.binding.btnNext)
        // await returns once its block yields non-null, so takeIf { it } turns false into null and
        // keeps waiting.
        await { lock.isFinishing.takeIf { it } }
        assertEquals("0", me.youthMode)
    }

    @Test
    fun forgottenTeenagePasswordSignsOut() {
        // Opened with no earlier screens, the switch-off page still offers the forgotten-password
        // path.
        val off = start<TeenageModePsw2Activity> { with(TeenageModePsw2Activity) { it.toTeenageModePsw2Activity() } }
        tap(off.binding.btnForgetPsw)
        // Forgetting the password both starts RegisterActivity and signs the user out.
        assertEquals(RegisterActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun couponPickedForAnOrderLowersItsPrice() {
        val player = server.users.create("13800000092").apply { nickname = "陪玩"; status = 1 }
        server.friend.games += standin.backend.Game(1, "游戏1")
        val skill = server.friend.addSkill(player.uid, 1) { price = 30; dayPrice = 200 }
        // The skill takes price 30 per unit.
        server.skills.flags[skill.id] = hashMapOf("is_coupon" to 1)   // the companion takes coupons: the order shows the row
        val later = System.currentTimeMillis() / 1000 + 3600
        // Two coupons that expire an hour from now, in epoch seconds. Coupon 1 takes 5 off a total
        // of at least 20, and coupon 2 takes 20 off at least 100.
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(1, me.uid, "满20减5", 5, 20, later)
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(2, me.uid, "满100减20", 20, 100, later)
        val order = Robolectric.buildActivity(SureOrderActivity::class.java,
            Intent(app, SureOrderActivity::class.java).putExtra("usId", skill.id.toString())).setup().get()
        // The number is changed only after the pay button text has loaded, so the price is
        // recalculated from the loaded skill.
        await { order.binding.tvPay.text.toString().takeIf { it == "立即支付" } }
        order.binding.layoutOrder.etNumber.setText("2")
        // 2 units × 30 = 60. That total meets coupon 1's threshold but not coupon 2's.
        await { order.binding.tvPayPrice.text.toString().takeIf { it == "60" } }
        tap(order.binding.layoutCoupon.root)
        val coupons = follow<MineCouponPackageActivity>()
        // With a total of 60, each of the two lists holds one of the coupons.
        coupons.binding.recyclerview.rows(1)
        coupons.binding.recyclerview2.rows(1)
        tap(coupons.binding.recyclerview.row(0))
        // Picking coupon 1 shows its 5 off, and confirming closes the page and lowers the total:
        // 60 − 5 = 55.
        assertEquals("￥5", coupons.binding.tvPrice.text.toString())
        tap(coupons.binding.tvSure)
        assertTrue(coupons.isFinishing)
        assertEquals("55", order.binding.tvPayPrice.text.toString())

        // My own package, from the Mine tab: both, nothing to pick.
        val mine = start<MineCouponPackageActivity> { MineCouponPackageActivity.toMineCouponPackageActivity(it) }
        mine.binding.recyclerview.rows(2)
        // Without an order there is nothing to confirm, so the confirm bar stays hidden even with
        // both coupons listed.
        assertFalse(mine.binding.layoutSure.isShown)
    }

    @Test
    fun feedbackIsSentWithAPhoto() {
        val feedback = start<FeedBackActivity> { FeedBackActivity.toFeedBackActivity(it) }
        // The ivPhoto view in the first row opens the picker, and the picked image is then added
        // to the list.
        tap(feedback.binding.rvPhotos.row(0).findViewById(com.sytarex.phonelive.R.id.ivPhoto))
        AppRun.pickPhoto("feedback.png")
        // The photo list grows from one row to two.
        feedback.binding.rvPhotos.rows(2)
        feedback.binding.etFeedback.setText("图片上传很慢")
        tap(feedback.binding.btnSubmit)
        await { feedback.isFinishing.takeIf { it } }
        // single() also checks that exactly one feedback reached the server. The second item is
        // the text, and the third is the uploaded photo URL, which must point at this server.
        val sent = MineRoutes.state(server).feedback.single()
        assertEquals("图片上传很慢", sent.second)
        assertTrue(sent.third.startsWith(server.baseUrl))
    }

    @Test
    fun myCardCopiesTheInviteCode() {
        val card = start<MineQRActivity> { MineQRActivity.toMineQRActivity(it) }
        // The invite code shown is the user's uid.
        await { card.binding.tvInviteCode.text.toString().takeIf { it == me.uid } }
        // The QR image is awaited too, so the copy is tapped only on a fully loaded card.
        await { card.binding.ivQrCode.drawable }
        tap(card.binding.copyInviteCode)
        awaitToast("已复制到粘贴板")
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.uid, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun supportAndGuidePagesOpenDirectly() {
        val kefu = start<KeFuActivity> { it.toKeFuActivity() }
        assertEquals("我的客服", kefu.binding.toolbar.title.text.toString())
        tap(kefu.binding.copyQqButton)
        awaitToast("复制成功")
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must equal what qqText shows.
        assertEquals(kefu.binding.qqText.text.toString(), clip.primaryClip!!.getItemAt(0).text.toString())

        // A second start in the same test. The guide page only has to stay open.
        val guide = start<GuideActivity> { it.toGuideActivity() }
        assertFalse(guide.isFinishing)
    }
}
