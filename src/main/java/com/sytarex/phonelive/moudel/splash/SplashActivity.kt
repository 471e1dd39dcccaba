/*
 * Splash screen that waits 1.2 seconds, then opens the main screen for a logged-in user or
 * registration otherwise, and closes itself.
 */
package com.sytarex.phonelive.moudel.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.RootOnlyBinding
import app.chat.UserManager
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.base.MyApplication
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.register.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<RootOnlyBinding>(RootOnlyBinding::inflate) {
    override fun initData(savedInstanceState: Bundle?) {
        // Tied to the activity lifecycle on the main thread, so navigation is cancelled if the
        // activity is destroyed during the delay.
        lifecycleScope.launch(Dispatchers.Main) {
            if (UserManager.isLoggedIn()) {
                //已登录
                MyApplication.instance.initServices()
                delay(1200)
                MainActivity.toMainActivity(this@SplashActivity)
            } else {
                delay(1200)
                //未登录
                with(RegisterActivity) { this@SplashActivity.restartRegisterActivity(true) }
            }
            // Runs after either branch, so Back never returns to the splash.
            finish()
        }


    }


}
