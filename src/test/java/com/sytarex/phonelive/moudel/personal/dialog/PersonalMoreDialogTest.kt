/*
 * Opens PersonalMoreDialog three times, each on a fresh GuideActivity, and taps one row in each.
 * Every index the dialog's callback reports goes into one shared list, so the final list shows
 * both which rows call back and in what order.
 */
package com.sytarex.phonelive.moudel.personal.dialog

import com.sytarex.phonelive.AppRun
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.mine.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's more menu: its follow row says unfollow for a followed user; follow is 0, report 1, cancel nothing. */
@RunWith(RobolectricTestRunner::class)
class PersonalMoreDialogTest {
    private fun show(followed: Boolean, picked: MutableList<Int>): PersonalMoreDialog {
        // A new host per dialog keeps each show independent of the dialogs left open by earlier
        // calls.
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = PersonalMoreDialog()
        // isFollow is set before show, because the follow row's label is read from it when the
        // views are built.
        dialog.isFollow = followed
        dialog.setCallBack { which, _ -> picked += which }
        dialog.show(host.supportFragmentManager, "")
        // Idling the main looper runs the fragment transaction, so materialDialog's views exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun PersonalMoreDialog.tap(id: Int) {
        // This sleep passes wall-clock time, not the paused looper's time, and spaces each tap
        // apart from the previous one.
        Thread.sleep(450)
        AppRun.tap(materialDialog.findViewById<View>(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun followReportAndCancel() {
        val picked = mutableListOf<Int>()
        val followed = show(true, picked)
        assertEquals("取消关注", followed.materialDialog.findViewById<TextView>(ResourceIds.tv_follow).text.toString())
        followed.tap(ResourceIds.tv_follow)
        val other = show(false, picked)
        assertEquals("关注", other.materialDialog.findViewById<TextView>(ResourceIds.tv_follow).text.toString())
        other.tap(ResourceIds.tv_report)
        show(false, picked).tap(ResourceIds.tv_cancel)
        // The cancel tap adds nothing, so three taps give two entries. The follow row reports 0
        // even while it reads as unfollow, and report gives 1.
        assertEquals(listOf(0, 1), picked)
    }
}
