/*
 * Checks the shared activity and dialog base behaviour under Robolectric. ProbeActivity is a
 * minimal BaseActivity subclass that records, in order, each hook the base class invokes, so one
 * test can assert both the call order and that the binding's root sits directly under the content
 * frame. The other tests build the same probe only as a host, then drive FollowReportDialog
 * through its callback and LockableDialog through a back press.
 */
package com.sytarex.phonelive.base

import com.sytarex.phonelive.AppRun
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.binding.TabPagerBinding4
import app.res.ResourceIds
import com.sytarex.phonelive.dialog.FollowReportDialog
import com.sytarex.phonelive.dialog.LockableDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Records each hook instead of doing work, so a test reads the order in which the base class calls
 * them from one list.
 */
class ProbeActivity : BaseActivity<TabPagerBinding4>(TabPagerBinding4::inflate) {
    val calls = mutableListOf<String>()
    override fun initData(savedInstanceState: Bundle?) {
        // Evaluated inside initData, so "true" proves the binding was already set as content
        // before initData ran; if the root had no parent, the cast would throw.
        calls += "initData:" + ((binding.root.parent as android.view.View).id == android.R.id.content)
    }
    override fun onLazyClick() {
        calls += "onLazyClick"
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun activityShowsItsBindingThenRunsInitDataThenOnLazyClick() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        assertEquals(listOf("initData:true", "onLazyClick"), activity.calls)
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(activity.isAlive)
    }

    @Test
    fun followReportDialogReportsThenCloses() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val dialog = FollowReportDialog()
        val results = mutableListOf<Pair<Int, String>>()
        dialog.setCallBack { code, text -> results += code to text }
        dialog.show(activity.supportFragmentManager, "followReport")
        // The dialog fragment is added on a later main-looper pass; idling runs that pass so
        // materialDialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.materialDialog.isShowing)

        AppRun.tap(dialog.materialDialog.findViewById<TextView>(ResourceIds.tv_report))
        shadowOf(Looper.getMainLooper()).idle()
        // The report option delivers code 1 with empty text exactly once and closes the dialog.
        assertEquals(listOf(1 to ""), results)
        assertFalse(dialog.materialDialog.isShowing)
    }

    @Test
    fun loadingDialogStaysUpOnBack() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val loading = LockableDialog(activity)
        loading.show()
        // The back press goes straight to the dialog, and the dialog must stay visible, so only
        // dismiss closes it.
        loading.onBackPressed()
        assertTrue(loading.isShowing)
        loading.dismiss()
        assertFalse(loading.isShowing)
    }
}
