/*
 * Opens a screen with an empty initData that only inflates RootLayoutBinding, launched through the
 * Context.toGuideActivity extension with no extras.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.RootLayoutBinding
import com.sytarex.phonelive.base.BaseActivity

class GuideActivity :BaseActivity<RootLayoutBinding>(RootLayoutBinding::inflate) {
    override fun initData(bundle: Bundle?) {

    }

    companion object{

        fun Context.toGuideActivity(){
            startActivity(Intent(this, GuideActivity::class.java))
        }
    }
}
