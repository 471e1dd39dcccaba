/*
 * Opens GiftCenterActivity under Robolectric against a BackendServer and checks its two tabs of
 * gift records. Records are written straight into the profile store before the activity is built
 * with setup(). The helpers switch the pager to a tab, wait for that tab's GiftCenterListFragment,
 * then wait until its list holds the expected number of rows. Tapping the avatar on a row is
 * expected to start PersonalDetailActivity for the other user in that record.
 */
package com.sytarex.phonelive.moudel.gift

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.GiftRecord
import standin.backend.ProfileRoutes
import standin.backend.User

/** The gift records screen: the received and sent tabs, each row leading to the other user's profile. */
@RunWith(RobolectricTestRunner::class)
class GiftCenterActivityTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Switches pages without animation and runs the main looper, then waits for the page fragment.
     * The lookup relies on each page fragment being tagged "f" followed by its position.
     */
    private fun tab(activity: GiftCenterActivity, position: Int): GiftCenterListFragment {
        activity.binding.viewPager.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        return await { activity.supportFragmentManager.findFragmentByTag("f$position") as? GiftCenterListFragment }
    }

    /**
     * Waits until the adapter reports exactly count items, so rows are read only after the records
     * have loaded. It then returns the view at each position.
     */
    private fun GiftCenterListFragment.rows(count: Int): List<View> {
        await { binding.recyclerView.adapter?.itemCount?.takeIf { it == count } }
        return (0 until count).map { AppRun.row(binding.recyclerView, it) }
    }

    @Test
    fun receivedAndSentTabsListTheirGiftsAndOpenTheOtherProfile() {
        val giver = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1 }
        val taker = server.users.create("13800000003").apply { nickname = "阿丙"; status = 1 }
        // Record times are given in seconds.
        val now = System.currentTimeMillis() / 1000
        val records = ProfileRoutes.store(server).giftRecords
        // The giver sends gift 3 to the signed-in user, and the fifth argument, 2, is what the row
        // shows as "x 2". The next record goes the other way, from the signed-in user to the
        // taker.
        records += GiftRecord(1, giver.uid, me.uid, 3, 2, 10, now)
        records += GiftRecord(2, me.uid, taker.uid, 3, 1, 10, now)
        val activity = Robolectric.buildActivity(GiftCenterActivity::class.java).setup().get()
        assertEquals(listOf("收到的礼物", "发出的礼物"), (0 until 2).map { activity.binding.tabLayout.getTabAt(it)!!.text.toString() })

        val received = tab(activity, 0).rows(1).single()
        assertEquals("阿乙" to "x 2", received.findViewById<TextView>(ResourceIds.tvNickname).text.toString() to
            received.findViewById<TextView>(ResourceIds.tvNumber).text.toString())
        val sent = tab(activity, 1).rows(1).single()
        assertEquals("阿丙", sent.findViewById<TextView>(ResourceIds.tvNickname).text.toString())

        // Waits past the click debounce so the avatar tap is not dropped.
        Thread.sleep(450)
        AppRun.tap(sent.findViewById<View>(ResourceIds.ivAvatar))
        // The sent row's avatar opens the receiver's profile, with the receiver's uid passed as
        // the user id extra.
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalDetailActivity::class.java.name to taker.uid,
            profile.component!!.className to profile.getStringExtra(PersonalDetailActivity.KEY_PERSONAL_USERID))
    }

    @Test
    fun anEmptyTabShowsItsTipInsteadOfTheList() {
        val activity = Robolectric.buildActivity(GiftCenterActivity::class.java).setup().get()
        val sent = tab(activity, 1)
        // With no sent records, the list is hidden and the empty layout shows the sent-gift tip in
        // its place.
        await { sent.binding.recyclerView.takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, sent.binding.emptyLayout.root.visibility)
        assertEquals(activity.getString(app.res.StringRes.noSentGiftTip), sent.binding.emptyLayout.tvEmpty.text.toString())
    }
}
