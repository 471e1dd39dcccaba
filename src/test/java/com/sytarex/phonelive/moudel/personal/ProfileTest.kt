/*
 * Each test drives PersonalViewModel against a BackendServer started fresh by AppRun, with "me"
 * signed in and a second account, other, whose profile is being viewed. Server-side state such as
 * follows, skills, likes and posts is seeded directly on the server objects before the view model
 * asks for it. Callback-style methods are turned into return values through AppRun.call. LiveData
 * results are read with next, wrapped around the request that fills them. Each assertion therefore
 * checks how the server's data reaches the screen model.
 */
package com.sytarex.phonelive.moudel.personal

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.call
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.User

/** A user's profile: its info with counts and skill card, following and unfollowing, through PersonalViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        // signIn returns the account it signs in. Status 1 matches what a finished registration
        // leaves (OnboardingTest finds 1 after the last step, while a new account starts at 0).
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        // Gender 2 is what OnboardingTest finds after the female option is chosen. The nickname is
        // checked back through getPersonalInfo.
        other = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * getFollowStatus reports two flags through a callback; pairing them lets one assertEquals
     * check both. The first flag follows followUser and unFollowUser. The second reflects the
     * entry seeded in server.users.follows.
     */
    private fun followState(vm: PersonalViewModel) = call<Pair<Boolean, Boolean>> { done ->
        vm.getFollowStatus(other.uid) { follow, followed -> done(follow to followed) }
    }

    @Test
    fun followAndUnfollowChangeTheStateAndTheFanCount() {
        val vm = PersonalViewModel()
        assertEquals(false to false, followState(vm))
        // Seeds a follow entry keyed by other's uid before me follows. As a result, after
        // followUser both flags are true, and unFollowUser later clears only the first.
        server.users.follows[other.uid] = linkedSetOf(me.uid)
        assertEquals(Unit, call<Unit> { done -> vm.followUser(other.uid) { done(Unit) } })
        assertEquals(true to true, followState(vm))
        // fans_count comes back as the string "1": the single follower is me, from the followUser
        // call above.
        val info = vm.personalInfoLiveData.next { vm.getPersonalInfo(other.uid) }
        assertEquals("阿乙" to "1", info.nickname to info.fans_count)

        // The callback's result is not checked here; the follow state read afterwards is the
        // check.
        call<Unit> { done -> vm.unFollowUser(other.uid) { done(Unit) } }
        assertEquals(false to true, followState(vm))
    }

    @Test
    fun profileShowsTheFirstSkillAsItsCard() {
        // The game must be registered before addSkill refers to id 1, so that the profile can
        // resolve skill_name to its name.
        server.friend.games += Game(1, "游戏1")
        server.friend.addSkill(other.uid, 1) { price = 30; twoOneType = 1 }
        val vm = PersonalViewModel()
        val info = vm.personalInfoLiveData.next { vm.getPersonalInfo(other.uid) }
        // All four card fields come back as strings: is_skill_data "1" marks that a skill exists,
        // and price 30 and twoOneType 1 are echoed as "30" and "1".
        assertEquals(listOf("1", "游戏1", "30", "1"), listOf(info.is_skill_data, info.skill_name, info.skill_price, info.two_one_type))
    }

    @Test
    fun aLikeOnTheProfileTogglesItsCount() {
        val vm = PersonalViewModel()
        // Two separate LikeViewModel instances are used, so the toggle lives on the server. The
        // first call gives 1/true, the profile then reads 1/true, and the second call flips back
        // to 0/false.
        assertEquals(1 to true, call<Pair<Int, Boolean>> { done -> LikeViewModel().likePersonalInfo(other.uid) { done(it.like_count to it.isLike) } })
        val info = vm.personalInfoLiveData.next { vm.getPersonalInfo(other.uid) }
        assertEquals(1 to true, info.like_count to info.isLike)
        assertEquals(0 to false, call<Pair<Int, Boolean>> { done -> LikeViewModel().likePersonalInfo(other.uid) { done(it.like_count to it.isLike) } })
    }

    @Test
    fun postsPageListsTheUsersPublicPostsNewestFirst() {
        // Of the four posts, one has visibility 1 and one belongs to me, so only two of other's
        // posts qualify.
        server.posts.addPost(other.uid, 3, "第一条")
        server.posts.addPost(other.uid, 3, "只有自己", visibility = 1)
        server.posts.addPost(other.uid, 3, "第二条")
        server.posts.addPost(me.uid, 3, "我的")
        val vm = PersonalViewModel()
        // This is a refresh of page 1; the Triple's third member holds the posts, which come
        // newest first, so "第二条" precedes "第一条".
        val page = vm.personalDynamicLiveData.next { vm.getPersonalDynamicList(other.uid, true, 1) }
        assertEquals(listOf("第二条", "第一条"), page.third.map { it.content })
        assertEquals(true to true, page.first to page.second)
        assertEquals(false, vm.personalDynamicLiveData.next { vm.getPersonalDynamicList(other.uid, false, 2) }.second)
    }

    @Test
    fun unknownUserIsReportedToTheScreen() {
        // For an unknown uid, getPersonalInfo's trailing lambda receives the server's error text,
        // so call completes with that string.
        assertEquals("用户不存在", call<String> { done -> PersonalViewModel().getPersonalInfo("999") { done(it) } })
    }
}
