/*
 * Payment screen that only inflates its root-only binding; initData does nothing.
 */
package com.sytarex.phonelive.moudel.payment

import android.os.Bundle
import app.binding.RootOnlyBinding
import com.sytarex.phonelive.base.BaseActivity

/**
 * @Description: 支付页面
 */
class PaymentActivity : BaseActivity<RootOnlyBinding>(RootOnlyBinding::inflate) {

    override fun initData(savedInstanceState: Bundle?) {
    }

}
