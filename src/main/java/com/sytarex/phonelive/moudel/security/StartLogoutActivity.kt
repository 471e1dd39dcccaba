/*
 * Implements the account-cancellation screen. It shows the bound phone number, requests an SMS
 * code behind a 60-second countdown, and cancels the account with that code. It also offers a
 * plain logout through a confirmation dialog. Both the cancellation and the logout success paths
 * run the same teardown: clear the user and chat sessions, re-init the push alias, restart the
 * register screen and finish all activities.
 */
package com.sytarex.phonelive.moudel.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityStartLogoutBinding
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.moudel.security.viewmodel.SecurityViewModel
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.JPushAliasHelper
import app.chat.TimestampHolder
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.StringRes
import timber.log.Timber

class StartLogoutActivity : BaseActivity<ActivityStartLogoutBinding>(
    ActivityStartLogoutBinding::inflate
) {
    private val securityViewModel: SecurityViewModel by viewModels()
    private val loginViewModel:LoginViewModel by viewModels()
    companion object {
        // Extension on Context, so any context can open this screen with a plain intent and no
        // flags.
        fun Context.toStartLogoutActivity() {
            val intent = Intent(this, StartLogoutActivity::class.java)
            startActivity(intent)
        }
    }

    private fun showPop() {
        val popupWindow = PhotoDeleteDialog()
        popupWindow.title = "退出登录"
        popupWindow.desc = "确认退出登录？"
        // Only callback type 0 counts as confirmation and triggers logout; any other type does
        // nothing.
        popupWindow.setCallBack { type, _ ->
            if(type == 0){
                loginViewModel.loginOut()
            }
        }
        popupWindow.show(supportFragmentManager,"startLogoutActivity")
    }

    //开始倒计时
    private fun startCountdown() {
        // The loop runs on the Default dispatcher and touches views only on Main; it is bound to
        // lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            // Elapsed milliseconds since TimestampHolder.timestamp; if that is already at least
            // 60000, the loop is skipped and the button resets at once.
            var countTime = (System.currentTimeMillis() - TimestampHolder.timestamp)
            while (countTime<60000L){
                delay(1000)
                withContext(Dispatchers.Main) {
                    // Remaining seconds, e.g. countTime 15500 gives 15500/1000 = 15, so "45" is
                    // shown.
                    binding.f.text = "${(60 - countTime / 1000).toString()}"
                    // Selected marks a running countdown; the click handler checks it to block
                    // repeat code requests.
                    binding.f.isSelected = true
                    countTime = (System.currentTimeMillis() - TimestampHolder.timestamp)
                }

            }
            withContext(Dispatchers.Main) {
                binding.f.text = "获取验证码"
                binding.f.isSelected = false
            }
        }

    }
    override fun initData(savedInstanceState: Bundle?) {
        binding.d.f.text = "注销账户"
        // Observer is registered before the fetch below so the fetched number is displayed.
        securityViewModel.getSecurityInfoLiveData().observe(this){
            binding.h.text = "已绑定的手机号：${it.mobile}"
        }
        securityViewModel.getSecurityInfo()
        binding.f.isSelected = false
        // True runs the teardown; false only shows a failure toast and keeps the user on this
        // screen.
        loginViewModel.logoutLiveData.observe(this){
            if(it){
                UserManager.logout()
                ZimChatManager.logout2()
                JPushAliasHelper.init(this@StartLogoutActivity)
                // with(RegisterActivity) brings its companion's extension into scope for this
                // activity.
                with(RegisterActivity) { this@StartLogoutActivity.restartRegisterActivity() }
                ActivityUtils.finishAllActivities()
            }else{
                ToastUtils.showShort(getString(StringRes.logout_failed))
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.d.c, binding.g, binding.e, binding.f) {
            when (it) {
                binding.e -> {
                    showPop()
                }
                binding.d.c -> {
                    finish()
                }

                binding.g -> {
                    val sms = binding.b.text.trim().toString()
                    // Trimmed empty input is rejected locally, so no cancellation request is sent.
                    if(sms.isEmpty()){
                        ToastUtils.showShort("请输入验证码")
                        return@setOnClick
                    }
                    securityViewModel.logout(sms) {
                        // Skips the teardown if the activity is no longer alive when the callback
                        // arrives.
                        if (!isAlive()) return@logout
                        UserManager.logout()
                        ZimChatManager.logout2()
                        Timber.d("")
                        JPushAliasHelper.init(this@StartLogoutActivity)
                        with(RegisterActivity) { this@StartLogoutActivity.restartRegisterActivity() }
                        ActivityUtils.finishAllActivities()
                    }
                }

                binding.f -> {
                    if (!binding.f.isSelected) {
                        securityViewModel.getSecurityCode()
                        startCountdown()
                    }
                }
            }
        }
    }
}
