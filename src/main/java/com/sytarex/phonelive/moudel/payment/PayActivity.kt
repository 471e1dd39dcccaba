/*
 * Payment screen whose initData does nothing, opened through the toPayActivity extension.
 */
package com.sytarex.phonelive.moudel.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.RootOnlyBinding
import com.sytarex.phonelive.base.BaseActivity

/**
 * @Description: 支付页面
 */
class PayActivity: BaseActivity<RootOnlyBinding>(RootOnlyBinding::inflate) {

    override fun initData(savedInstanceState: Bundle?) {

    }


    companion object{

        /**
         * Called as context.toPayActivity(); the intent passes no extras.
         */
        fun Context.toPayActivity() {
            val intent= Intent(this,PayActivity::class.java)
            startActivity(intent)
        }
    }



}
