/*
 * Opens RankingActivity through its companion launcher against a BackendServer whose CP scores
 * live in the static list MainRoutes.cpScores. Because that list outlives a single test, setUp and
 * tearDown both clear it. Tests seed couples with pair, each score back-dated by some number of
 * days, and open the activity from the intent the launcher starts. They then poll until the
 * binding is filled before checking the podium, the list below it and the signed-in user's own
 * row.
 */
package com.sytarex.phonelive.moudel.ranking

import app.chat.UserManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.ranking.RankingActivity.Companion.toRankingActivity
import com.sytarex.phonelive.moudel.ranking.adapter.RankAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.MainRoutes
import standin.backend.User

/** The CP ranking (started through its own launcher: nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class RankingActivityTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is milliseconds per day (86,400,000), used to back-date scores so that one lies outside
     * the week but inside the month.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun setUp() {
        server = AppRun.start()
        // Cleared before signIn, so scores left by another test never reach this one.
        MainRoutes.cpScores.clear()
        me = AppRun.signIn(server, user("13800000001", "我", 1))
    }

    @After
    fun tearDown() {
        MainRoutes.cpScores.clear()
        UserManager.logout()
        server.stop()
    }

    /**
     * Each pair takes two consecutive numbers from this counter. They start at 13800000100, above
     * the fixed numbers used for me and partner, so no phone is created twice.
     */
    private var phone = 13800000100L
    private fun user(p: String, name: String, gender: Int) = server.users.create(p).apply { nickname = name; status = 1; this.gender = gender }
    private fun pair(male: String, female: String, value: Long, daysAgo: Long = 0): Pair<User, User> {
        val a = user((phone++).toString(), male, 1)
        val b = user((phone++).toString(), female, 2)
        // The timestamp is now minus daysAgo days; for example, daysAgo 20 puts it 1,728,000,000
        // ms in the past.
        MainRoutes.cpScores += MainRoutes.CpScore(b.uid, a.uid, value, System.currentTimeMillis() - daysAgo * day)
        return a to b
    }

    private fun open(): RankingActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        host.toRankingActivity()
        // The launcher's intent is taken from the host's shadow and replayed into buildActivity,
        // so RankingActivity sees exactly the extras the launcher set.
        return Robolectric.buildActivity(RankingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun weekShowsThePodiumTheRestAndOwnRankAndMonthAddsOlderScores() {
        pair("阿一", "小一", 90)
        pair("阿二", "小二", 80)
        pair("阿三", "小三", 70)
        val partner = user("13800000002", "她", 2)
        // No time is passed, so CpScore's default applies. With 90, 80 and 70 ahead of it, this 60
        // ranks 4th in the week.
        MainRoutes.cpScores += MainRoutes.CpScore(me.uid, partner.uid, 60)
        // A score of 500 dated 20 days back is left out of the week view but leads once the month
        // is shown.
        pair("阿老", "小老", 500, daysAgo = 20)
        val activity = open()
        val b = activity.binding
        // The podium and the own-rank row are polled together, since the assertions below read
        // both.
        AppRun.until { b.tvNameMale1.text.isNotEmpty() && b.countText.text.isNotEmpty() }

        assertEquals(listOf("阿一", "小一", "亲密值 90"), listOf(b.tvNameMale1.text, b.tvNameFemale1.text, b.tvCount1.text).map { it.toString() })
        assertEquals("阿三", b.tvNameMale3.text.toString())
        val rest = (b.listView.adapter as RankAdapter).data
        // Places 1–3 are on the podium, so the adapter holds only the rows after them; here that
        // is me, sorted 4th.
        assertEquals(listOf("4" to "我"), rest.map { it.sort to it.left.nickname })
        // The own row reads as rank, my nickname, my partner's nickname and the score.
        assertEquals(listOf("4", "我", "她", "60"), listOf(b.countText, b.descText, b.priceText, b.timeText).map { it.text.toString() })

        AppRun.tap(b.tvRankMonth)
        AppRun.until { b.tvNameMale1.text.toString() == "阿老" }
        assertEquals("阿老", b.tvNameMale1.text.toString())
        assertEquals("本月Top3", b.footerText.text.toString())
        // In the month, 500 leads and pushes 90, 80 and 70 down to places 2–4, so my own rank
        // becomes 5.
        assertEquals("5", b.countText.text.toString())
    }

    @Test
    fun withoutAPartnerTheOwnRowSaysNotRankedAndEmptyPlacesHide() {
        pair("阿一", "小一", 90)
        val activity = open()
        val b = activity.binding
        AppRun.until { b.countText.text.isNotEmpty() }

        assertEquals("未上榜", b.countText.text.toString())
        assertEquals("我", b.descText.text.toString())
        assertEquals("暂无CP信息", b.priceText.text.toString())
        assertEquals("阿一", b.tvNameMale1.text.toString())
        // With a single couple, places 2 and 3 are hidden as INVISIBLE rather than GONE, which
        // keeps their layout space.
        assertEquals(android.view.View.INVISIBLE, b.tvNameMale2.visibility)
        assertEquals(android.view.View.INVISIBLE, b.ivRank3.visibility)
    }
}
