/*
 * Drives both profile editors, the interests picker and the album screen through their dialogs and
 * the photo picker, and checks the fields the backend stores for the signed-in user. setUp starts
 * the server, initialises the IM client, grants camera and image permissions and signs in;
 * tearDown stops the server. dialog waits for the newest fragment of a type, and tapOn taps a view
 * inside a MaterialDialog by id, so each dialog step is: open it, find it, tap an option, tap ok.
 * Saves happen asynchronously, so the checks wait on the server record with await instead of
 * asserting right after a tap.
 */
package com.sytarex.phonelive.moudel.mine

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.material.dialog.BirthdaySelectDialog
import com.sytarex.phonelive.moudel.mine.MineRun.follow
import com.sytarex.phonelive.moudel.mine.MineRun.row
import com.sytarex.phonelive.moudel.mine.MineRun.start
import com.sytarex.phonelive.moudel.mine.dialog.CombatExperienceDialog
import com.sytarex.phonelive.moudel.mine.dialog.JoinTimeDialog
import com.sytarex.phonelive.moudel.mine.dialog.LabelSelectDialog
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** Editing the profile (both editors, the interests) and the album, as a user does it. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        val app = RuntimeEnvironment.getApplication()
        ZimChatManager.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        me = AppRun.signIn(server, "13800000081")
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * lastOrNull takes the most recently added dialog of that type, in case an older one is still
     * in the fragment list.
     */
    private inline fun <reified D> androidx.fragment.app.FragmentActivity.dialog(): D =
        await { supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull() }

    /**
     * Looks the id up in the dialog's own view tree, not in the activity's.
     */
    private fun com.afollestad.materialdialogs.MaterialDialog.tapOn(id: Int) = tap(findViewById<View>(id))

    @Test
    fun editInfoDialogsSaveEachFieldAndJoinTimeOnlyOnceAMonth() {
        val edit = start<EditInfoActivity> { EditInfoActivity.toEditInfoActivity(it) }
        // The birthday shows in the unit its reader expects, for the server's date and for a record's default.
        assertEquals("2000-01-01", edit.binding.tvBirthday.text.toString())
        assertEquals("2000-01-01", com.sytarex.phonelive.db.UserEntity().getUserInfoByType("birth_date").second)
        // Each helper waits until its dialog fragment is gone, so the next call cannot find the
        // old dialog and tap its views.
        fun experience(option: Int) {
            tap(edit.binding.tvExperience)
            edit.dialog<CombatExperienceDialog>().materialDialog.run { tapOn(option); tapOn(ResourceIds.tv_ok) }
            await { edit.supportFragmentManager.fragments.none { it is CombatExperienceDialog }.takeIf { it } }
        }
        fun joinTime(option: Int) {
            tap(edit.binding.tvTime)
            edit.dialog<JoinTimeDialog>().materialDialog.run { tapOn(option); tapOn(ResourceIds.tv_ok) }
            await { edit.supportFragmentManager.fragments.none { it is JoinTimeDialog }.takeIf { it } }
        }
        experience(ResourceIds.tv_often)
        // The "often" option is stored as "2", and the field is shown as selected once it has a
        // value.
        await { me.combatExperience.takeIf { it == "2" } }
        await { edit.binding.tvExperience.takeIf { it.isSelected } }

        // The first join time is a choice, not a change; the next edit keeps the experience.
        joinTime(ResourceIds.tv_1year)
        // One year is stored as "1", and setting it leaves the stored experience unchanged.
        await { me.joinCircleDuration.takeIf { it == "1" } }
        assertEquals("2", me.combatExperience)
        // One change a calendar month.
        joinTime(ResourceIds.tv_5year)
        // Five years is stored as "2".
        await { me.joinCircleDuration.takeIf { it == "2" } }
        joinTime(ResourceIds.tv_10year)
        // A second change in the same month is refused with a toast, and the stored value stays
        // "2".
        awaitToast("自然月内只支持一次修改")
        assertEquals("2", me.joinCircleDuration)

        tap(edit.binding.tvCharacter)
        val labels = edit.dialog<LabelSelectDialog>()
        labels.materialDialog.tapOn(ResourceIds.tv_ok)
        awaitToast("选择一条我是标签")
        // Taps the first row of each of the three label lists and records its text. The order
        // matches personalityIam, personalityLike and personalityRefuse.
        val picked = listOf(ResourceIds.rv_self_list, ResourceIds.rv_want_label_list, ResourceIds.rv_refuse_label_list).map { id ->
            val row = labels.materialDialog.findViewById<RecyclerView>(id).row(0)
            tap(row)
            app.binding.ItemLabel2Binding.bind(row).labelView.text.toString()
        }
        labels.materialDialog.tapOn(ResourceIds.tv_ok)
        // personalityRefuse is waited for first; the assertion below then checks all three lists.
        await { me.personalityRefuse.takeIf { it == picked[2] } }
        assertEquals(picked, listOf(me.personalityIam, me.personalityLike, me.personalityRefuse))
        // The saved user follows the answer (before the sign-out at the end).
        await { app.chat.UserManager.currentUser.personality_iam.takeIf { it == picked[0] } }

        // Another edit right after keeps the labels and the join time.
        experience(ResourceIds.tv_occasion)
        // The "occasionally" option is stored as "1" on the server, but the cached user holds the
        // display text "偶尔".
        await { me.combatExperience.takeIf { it == "1" } }
        assertEquals(picked + "2", listOf(me.personalityIam, me.personalityLike, me.personalityRefuse, me.joinCircleDuration))
        await { app.chat.UserManager.currentUser.combat_experience.takeIf { it == "偶尔" } }
        assertEquals(picked[0], app.chat.UserManager.currentUser.personality_iam)
    }

    @Test
    fun editInfoNewSavesTheCheckedAvatarAnAdultBirthdayAndInterests() {
        val edit = start<EditInfoNewActivity> { EditInfoNewActivity.toEditInfoNewActivity(it) }
        tap(edit.binding.bannerFilter)
        AppRun.pickPhoto("avatar.png")
        // The picked avatar is uploaded, and the stored URL must point at this server.
        val url = await { me.avatar.takeIf { it.isNotEmpty() } }
        assertTrue(url.startsWith(server.baseUrl))

        // Sets the year picker by offset from 1970, where 1970 is value 1: 1990 − 1970 + 1 = 21.
        // Then it taps the dialog's confirm id.
        fun birthday(year: Int) {
            tap(edit.binding.firstRow.root)
            val d = edit.dialog<BirthdaySelectDialog>()
            d.materialDialog.findViewById<com.shawnlin.numberpicker.NumberPicker>(ResourceIds.c9).value = year - 1970 + 1
            d.materialDialog.tapOn(ResourceIds.Fb)
        }
        val thisYear = java.time.LocalDate.now().year
        birthday(thisYear - 10)
        // A birthday ten years back is under age, so it only brings the tip and is not saved.
        awaitToast(edit.getString(app.res.StringRes.under_age_tip))
        birthday(1990)
        // birthDate is in epoch seconds. Its year in the default zone must be 1990, and the row
        // must show a date that starts with 1990.
        await(1500) { me.birthDate.takeIf { java.time.Instant.ofEpochSecond(it).atZone(java.time.ZoneId.systemDefault()).year == 1990 } }
        await(1500) { edit.binding.firstRow.value.text.toString().takeIf { it.startsWith("1990-") } }

        tap(edit.binding.headerLayout)
        val interests = follow<EditInfoInterestActivity>()
        // At least four tags have to be shown, so the fourth tap can go past the limit.
        val tags = await { interests.binding.flowLayout.takeIf { it.childCount >= 4 } }
        (0..3).forEach { tap(tags.getChildAt(it)) }
        // The fourth tap brings the over-limit toast, so only the first three tags stay picked.
        awaitToast(interests.getString(com.sytarex.phonelive.R.string.select_over))
        tap(interests.binding.btnConfirm)
        await { interests.isFinishing.takeIf { it } }
        val names = (0..2).map { (tags.getChildAt(it) as TextView).text.toString() }
        // The saved value is the three tag names joined by "·".
        assertEquals(names.joinToString("·"), me.personalityIam)
    }

    @Test
    fun ownAlbumAddsAndDeletesPhotosAndAnothersIsOnlyShown() {
        val album = start<AlbumEditActivity> { AlbumEditActivity.toAlbumEditActivity(it, me.uid) }
        assertEquals("相册编辑", album.binding.toolbar.tv1.text.toString())
        val header = album.binding.recyclerView.row(0)
        val first = header.findViewById<ImageView>(com.sytarex.phonelive.R.id.iv_album_1)
        // The user adds once the (empty) album has come: a first page answered later would clear the upload's.
        await { androidx.lifecycle.ViewModelProvider(album)[com.sytarex.phonelive.moudel.mine.viewmodel.AlbumViewModel::class.java].albumListLiveData.value }
        tap(first)
        AppRun.pickPhoto("album.png")
        val close = header.findViewById<ImageView>(com.sytarex.phonelive.R.id.iv_album_close_1)
        // The first slot's close badge appears once the uploaded photo is in the album.
        await { close.takeIf { it.visibility == View.VISIBLE } }

        tap(close)
        // Closing a photo asks first, and the badge disappears only after the dialog's confirm.
        val confirm = album.dialog<PhotoDeleteDialog>()
        tap(confirm.dialog!!.findViewById(ResourceIds.tv_confirm))
        await { close.takeIf { it.visibility == View.GONE } }

        val other = server.users.create("13800000082").apply { nickname = "别人"; status = 1 }
        // Another user's album opens read-only. The title is different, there is no action text,
        // and the add slot is hidden.
        val theirs = start<AlbumEditActivity> { AlbumEditActivity.toAlbumEditActivity(it, other.uid) }
        assertEquals("TA的相册", theirs.binding.toolbar.tv1.text.toString())
        assertFalse(theirs.binding.actionText.isShown)
        // The add slot is hidden once their (empty) album has come.
        val slot = theirs.binding.recyclerView.row(0).findViewById<ImageView>(com.sytarex.phonelive.R.id.iv_album_1)
        await { slot.takeIf { it.visibility == View.GONE } }
    }
}
