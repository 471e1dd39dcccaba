/*
 * Walks a new account from phone sign-up through the profile screens to the ticket purchase
 * screen, then checks each stored field on the server. Each screen is opened from the intent the
 * previous one started, popped with nextStarted, so the order of taps fixes the order of screens.
 * Pickers go through pick, which finds the showing dialog that holds the wheel, sets the wheel by
 * its displayed text and confirms.
 */
package com.sytarex.phonelive.moudel.material

import android.Manifest
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity
import com.sytarex.phonelive.moudel.register.PhoneRegisterActivity
import com.sytarex.phonelive.moudel.register.PhoneRegisterActivity.Companion.toPhoneRegisterActivity
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.AppRun.open
import com.sytarex.phonelive.AppRun.tap
import com.shawnlin.numberpicker.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The other version's sign-up, started directly: phone and code on one page, then the material steps to the ticket. */
@RunWith(RobolectricTestRunner::class)
class MaterialFlowTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
        // Camera and image-reading permissions are granted up front, before the avatar step needs
        // them.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Reads from the last DialogFragment in the list. It throws if there is none or if its dialog
     * is null.
     */
    private fun dialogView(a: FragmentActivity, id: Int): View =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById(id)

    /** Opens a picker dialog from [row], turns its wheel [pickerId] to [text] and confirms. */
    private fun pick(a: FragmentActivity, row: View, pickerId: Int, text: String, confirmId: Int) {
        tap(row)
        val dialog = await {
            a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { f -> f.dialog?.takeIf { it.isShowing && it.findViewById<View>(pickerId) != null } }
        }
        val wheel = dialog.findViewById<NumberPicker>(pickerId)
        // The wheel value is the index in displayedValues plus one; for example, text at index 0
        // gives value 1.
        wheel.value = wheel.displayedValues.indexOf(text) + 1
        tap(dialog.findViewById(confirmId))
    }

    /** Taps row [i] of a label list once its rows are laid out. */
    private fun tapRow(list: RecyclerView, i: Int) = tap(await { list.getChildAt(i) })

    @Test
    fun phoneRegisterLeadsThroughTheMaterialStepsToTheTicket() {
        AppRun.host().toPhoneRegisterActivity()
        val phone = open<PhoneRegisterActivity>(nextStarted())
        tap(phone.binding.agreementCheck)
        phone.binding.phoneInput.setText("13200003333")
        tap(phone.binding.getCodeButton)
        // The code the server sent is the first part of the pair stored under the phone number.
        phone.binding.codeInput.setText(await { server.users.smsCodes["13200003333"]?.first })
        tap(phone.binding.loginButton)
        val anim = open<MaterialAnimActivity>(nextStarted())
        tap(anim.binding.tvStart)

        val info = open<InputInfoActivity>(nextStarted())
        tap(info.binding.refreshNameView)
        val name = await { info.binding.tvName.text.toString().takeIf { it.isNotEmpty() } }
        tap(info.binding.femaleView)
        pick(info, info.binding.heightLayout, ResourceIds.np_height, "168cm", ResourceIds.tv_confirm)
        assertEquals("168cm", info.binding.tvHeight.text.toString())
        pick(info, info.binding.weightLayout, ResourceIds.numberPicker, "48kg", ResourceIds.tvConfirm)
        pick(info, info.binding.birthdayLayout, ResourceIds.c9, "2015年", ResourceIds.Fb)
        tap(info.binding.submitView)
        // A 2015 birth year is refused with the under-eighteen toast and the flow stays on this
        // screen. Picking 2000 then passes.
        awaitToast("未满十八岁无法注册")
        pick(info, info.binding.birthdayLayout, ResourceIds.c9, "2000年", ResourceIds.Fb)
        tap(info.binding.submitView)
        await { info.supportFragmentManager.fragments.lastOrNull() as? DialogFragment }
        tap(dialogView(info, ResourceIds.tv_agree))   // the sex can't be changed later: agreed
        val avatar = open<UploadAvatarActivity>(nextStarted())
        tap(avatar.binding.ivAvatar)
        AppRun.pickPhoto("avatar.png")
        // Next is enabled only once the picked photo is in place, so the wait ends there.
        await { avatar.binding.tvNext.isEnabled.takeIf { it } }
        tap(avatar.binding.tvNext)

        val labels = open<SelectLabelActivity>(nextStarted())
        tapRow(labels.binding.secondList, 0)
        tapRow(labels.binding.thirdList, 1)
        tapRow(labels.binding.firstList, 2)
        assertEquals("我是(1/7)", labels.binding.labelThree.text.toString())
        tap(labels.binding.titleView)
        val trend = open<TrendActivity>(nextStarted())
        tapRow(trend.binding.b, 0)
        tapRow(trend.binding.c, 0)
        tap(trend.binding.g)
        assertEquals(TicketPurchaseActivity::class.java.name, nextStarted().component!!.className)

        val me = server.users.phone("13200003333")!!
        assertEquals(name, me.nickname)
        assertEquals(2, me.gender)
        assertEquals(168, me.height)
        assertEquals(48, me.weight)
        // birthDate is in epoch seconds. It is read at UTC+8 so that the year matches the picked
        // 2000.
        assertEquals(2000, java.time.Instant.ofEpochSecond(me.birthDate).atZone(java.time.ZoneOffset.ofHours(8)).year)
        assertTrue(me.avatar.isNotEmpty())
        assertEquals("mainstream", me.interestAttitude)
        assertEquals("小哥哥", me.genderOrientation)
        // Kept as the app reads labels back: "·"-joined text.
        assertEquals(3, listOf(me.personalityIam, me.personalityLike, me.personalityRefuse).count { it.isNotEmpty() && !it.startsWith("[") })
    }
}
