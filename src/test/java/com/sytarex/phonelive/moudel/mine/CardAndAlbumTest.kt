/*
 * Checks my card screen and the album calls of AlbumViewModel against the backend server, signed
 * in as a fresh user. The card test polls until the invite code shows my uid, then expects the
 * invite link built from the server's base URL and that same uid. The album test drives the view
 * model directly: next runs the call and returns the next value its LiveData emits, so each step
 * sees the server's answer before the following one starts.
 */
package com.sytarex.phonelive.moudel.mine

import app.chat.UserManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.AppRun.until
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.mine.viewmodel.AlbumViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.User

/** My card (invite code, link) and the album (add, list, delete). */
@RunWith(RobolectricTestRunner::class)
class CardAndAlbumTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000034").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun myCardShowsTheInviteCodeAndLink() {
        val activity = Robolectric.buildActivity(MineQRActivity::class.java).setup().get()
        until("card") { activity.binding.tvInviteCode.text.toString() == me.uid }
        assertEquals("${server.baseUrl}h/app/invite?code=${me.uid}", activity.binding.tvLink.text.toString())
        assertEquals("我的名片", activity.binding.toolbar.tvTitle.text.toString())
    }

    @Test
    fun albumPhotosAreAddedListedAndDeleted() {
        val vm = AlbumViewModel()
        assertTrue(vm.uploadLiveData.next { vm.uploadAlbumPhoto(mutableListOf("http://files/a.jpg", "http://files/b.jpg")) })
        val list = vm.albumListLiveData.next { vm.getAlbumList(true, me.uid, 1) }.third
        // One upload of a then b lists b first.
        assertEquals(listOf("http://files/b.jpg", "http://files/a.jpg"), list.map { it.photoUrl })

        // list[0] is b, so this deletes b and leaves only a.
        val deleted = vm.deleteLiveData.next { vm.deleteAlbumPhoto(list[0].id) }
        assertTrue(deleted.first)
        assertEquals(listOf("http://files/a.jpg"), vm.albumListLiveData.next { vm.getAlbumList(true, me.uid, 1) }.third.map { it.photoUrl })
        // Another user's photo cannot be deleted.
        val other = server.users.create("13800000035")
        server.users.newToken(other)
        // Saving the other user with its token makes the following requests come from that user.
        // Deleting my remaining photo, list[1], is then refused and reports false.
        UserManager.saveUser(UserEntity().apply { uid = other.uid; token = other.token })
        assertEquals(false, vm.deleteLiveData.next { vm.deleteAlbumPhoto(list[1].id) }.first)
    }
}
