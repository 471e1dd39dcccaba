/*
 * Shows PaymentDialog on a GuideActivity host with its price set before show. Each way the
 * callback hands over is recorded in chosen. The test taps row 1 and then confirm, expects exactly
 * one callback carrying 1, and expects the dialog to be removed. The local tap waits before each
 * tap and idles the main looper after it.
 */
package com.sytarex.phonelive.moudel.payment.dialog

import com.sytarex.phonelive.AppRun
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.mine.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing how to pay: WeChat (0) is preselected, a tap on another row moves the choice, confirm hands it back. */
@RunWith(RobolectricTestRunner::class)
class PaymentDialogTest {
    private fun PaymentDialog.tap(view: View) {
        // Taps closer than the click debounce interval are dropped.
        Thread.sleep(450)
        AppRun.tap(view)
        // Runs the work the click posted, so chosen and isAdded are current for the assertions
        // that follow.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsThePriceAndHandsBackTheChosenWay() {
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val chosen = mutableListOf<Int>()
        val dialog = PaymentDialog()
        // Set before show, so the amount view shows "99" once it is created.
        dialog.price = "99"
        dialog.setCallBack { which, _ -> chosen += which }
        dialog.show(host.supportFragmentManager, "PaymentDialog")
        // Idling lets show finish, so the dialog's views exist before findViewById is called.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("99", dialog.materialDialog.findViewById<TextView>(ResourceIds.tv_amount).text.toString())

        val rows = dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.rv_payment)
        dialog.tap(AppRun.row(rows, 1))
        dialog.tap(dialog.materialDialog.findViewById(ResourceIds.tv_confirm))
        assertEquals(listOf(1), chosen)
        // isAdded is false once confirming has dismissed the dialog.
        assertFalse(dialog.isAdded)
    }
}
