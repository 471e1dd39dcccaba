/*
 * Builds the two payment screens and checks that each stays open with an empty root layout.
 * PayActivity is reached through the toPayActivity extension on a GuideActivity host, and then
 * built from the very Intent Robolectric recorded, so it sees exactly what the launcher put in.
 * PaymentActivity is built from a bare Intent.
 */
package com.sytarex.phonelive.moudel.payment

import android.content.Intent
import com.sytarex.phonelive.moudel.mine.GuideActivity
import com.sytarex.phonelive.moudel.payment.PayActivity.Companion.toPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The two "支付页面" screens: nothing starts them; each opens through its own launcher and shows its empty page. */
@RunWith(RobolectricTestRunner::class)
class PayPagesTest {
    @Test
    fun bothPagesOpenEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        host.toPayActivity()
        // nextStartedActivity hands back and removes the first recorded launch, and toPayActivity
        // is the only launch made from host.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PayActivity::class.java.name, started.component?.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, started).setup().get()
        assertFalse(pay.isFinishing)
        // childCount 0 on binding.root is what an empty page means here.
        assertEquals(0, pay.binding.root.childCount)

        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Intent(app, PaymentActivity::class.java)).setup().get()
        assertFalse(payment.isFinishing)
        assertEquals(0, payment.binding.root.childCount)
    }
}
