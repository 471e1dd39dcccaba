/*
 * Robolectric tests that run the update check against an Apk and inspect the dialog it leaves
 * behind. Each case goes through check, which builds a fresh activity, calls
 * AppUpdateUtils.checkAppUpdate and then drains the main looper before
 * ShadowDialog.getLatestDialog() is read. The cases cover a forced newer version, the same
 * version, a cleared upgrade flag, an older version, and a newer version with fewer dotted parts.
 */
package com.sytarex.phonelive.utils

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.main.bean.Apk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app-update prompt (app version 1.0 in the manifest). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateUtilsTest {
    private fun check(apk: Apk) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppUpdateUtils.checkAppUpdate(activity, apk)
        // Robolectric runs posted main-thread work only when the looper is idled, so this step
        // lets anything checkAppUpdate posted finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aForcedNewerVersionIsShownAndBackDoesNotCloseIt() {
        check(Apk(content = "fixes", is_force = 1, is_upgrade = 1, url = "", version = "1.2"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("V1.2", dialog.findViewById<TextView>(ResourceIds.app_update_version).text.toString())
        assertEquals("fixes", dialog.findViewById<TextView>(ResourceIds.app_update_content).text.toString())

        // A full press, down then up, is sent because a Dialog acts on the back key's up event;
        // the forced dialog must still be showing afterwards.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun noPromptForTheSameVersionOrWithoutTheUpgradeFlag() {
        check(Apk(content = "", is_force = 0, is_upgrade = 1, url = "", version = "1.0"))
        check(Apk(content = "", is_force = 0, is_upgrade = 0, url = "", version = "2.0"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anOlderVersionIsNotOfferedAndANewerOneWithFewerPartsIs() {
        check(Apk(content = "", is_force = 0, is_upgrade = 1, url = "", version = "0.9"))
        assertNull(ShadowDialog.getLatestDialog())
        // Against the installed 1.0, the version "2" has only one part but must still count as
        // newer.
        check(Apk(content = "", is_force = 0, is_upgrade = 1, url = "", version = "2"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
