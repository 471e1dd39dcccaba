/*
 * Opens MainActivity signed in, taps the Entertainment tab's title to get the SearchActivity
 * intent, and builds that activity from the intent. search types a word and fires the keyboard's
 * search action. Results land in SearchAdapter.data asynchronously, so the tests poll with
 * AppRun.until. Tapping a result row starts PersonalDetailActivity, carrying the found user's uid
 * among its extras.
 */
package com.sytarex.phonelive.moudel.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.friend.EntertainmentFragment
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer

/** Searching users from the Entertainment tab's title, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
        AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets MainActivity attach its tab fragments before they are looked up; single()
        // throws unless exactly one EntertainmentFragment exists.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<EntertainmentFragment>().single()
        AppRun.tap(tab.binding.titleText)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    private fun SearchActivity.search(word: String) {
        binding.searchInput.setText(word)
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same listener the keyboard's
        // search key would.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun titleOpensSearchWhoseResultOpensTheProfile() {
        val found = server.users.create("13800000002").apply { nickname = "小鹿"; status = 1; gender = 2 }
        server.users.create("13800000003").apply { nickname = "大熊"; status = 1 }
        val activity = openSearch()
        // "鹿" matches part of "小鹿" but not "大熊", so exactly one result is expected.
        activity.search("鹿")
        val list: RecyclerView = activity.binding.resultList
        AppRun.until { (list.adapter as SearchAdapter).data.isNotEmpty() }

        val adapter = list.adapter as SearchAdapter
        assertEquals(listOf("小鹿"), adapter.data.map { it.nickname })
        AppRun.tap(AppRun.row(list, 0))
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalDetailActivity::class.java.name, profile.component!!.className)
        // Any extra whose value equals the uid passes, whatever key it is stored under.
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == found.uid })
    }

    @Test
    fun emptyInputSearchesNothingAndNoMatchKeepsTheListWithAToast() {
        server.users.create("13800000002").apply { nickname = "小鹿"; status = 1 }
        val activity = openSearch()
        // With nothing typed, tapping the subtitle finishes the activity instead of searching.
        activity.subtitleTextClick()
        assertTrue(activity.isFinishing)

        val second = openSearch()
        second.search("小鹿")
        AppRun.until { (second.binding.resultList.adapter as SearchAdapter).data.isNotEmpty() }
        second.search("没有这个人")
        // A search with no match shows a toast and leaves the previous results in the adapter.
        AppRun.until { toast() == "未搜索到相关内容" }
        assertEquals("未搜索到相关内容", toast())
        assertEquals(listOf("小鹿"), (second.binding.resultList.adapter as SearchAdapter).data.map { it.nickname })
    }

    /** The text of the last toast (ToastUtils shows its text in the toast's own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    private fun SearchActivity.subtitleTextClick() = AppRun.tap(binding.subtitleText)
}
