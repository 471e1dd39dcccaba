/*
 * Links a WeChat account, identified by an openId from the launch Intent, to a phone number that
 * is confirmed with an SMS code. initData reads the openId, closes the screen when it is empty,
 * and otherwise builds the agreement text. onLazyClick sends each tap on the agreement box, help
 * entries, code button, confirm button and back button to its handler. Requesting a code checks
 * the phone number and starts a countdown on the code button when the result is 1. Confirming
 * needs the agreement box selected and valid input, and the status that LoginViewModel returns
 * decides which screen comes next.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.LinkUrls
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityWechatPhoneBinding
import com.sytarex.phonelive.moudel.helpcenter.HelpCenterActivity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.MaterialAnimActivity
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.shouldHideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res.ColorRes
import app.chat.TimestampHolder
import appsupport.appendClickable
import validation.PhoneValidator
import com.blankj.utilcode.util.ColorUtils

class WeChatBindPhoneActivity :
    BaseActivity<ActivityWechatPhoneBinding>(ActivityWechatPhoneBinding::inflate) {

    companion object {
        private const val KEY_OPEN_ID = "key_openid"

        /**
         * Extension on Context, so any Activity can open this screen; the openId is the only
         * extra, and initData rejects an empty one.
         */
        fun Context.toWeChatBindPhoneActivity(openId: String) {
            val intent = Intent(this, WeChatBindPhoneActivity::class.java)
            intent.putExtra(KEY_OPEN_ID, openId)
            startActivity(intent)
        }
    }

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned in initData; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var openId: String

    /**
     * 设置用户协议
     */
    private fun initUserAgreement() {
        // 初始化同意协议按钮为未选中状态
        binding.agreementCheck.isSelected = false
        
        // The sentence is built piece by piece so each bracketed title becomes its own tap target:
        // the first two open web pages at AppConfig.baseUrl plus a path, and the third only shows
        // a toast with its title.
        val spannable = SpannableStringBuilder().apply {
            append("已阅读并同意")
            appendClickable("《用户协议》", ColorUtils.getColor(ColorRes.linkColor), false) {
                val url = AppConfig.baseUrl + LinkUrls.userAgreementPath
                WebViewActivity.toWebViewActivity(this@WeChatBindPhoneActivity, "用户协议", url)
            }
            append("和")
            appendClickable("《隐私政策》", ColorUtils.getColor(ColorRes.linkColor), false) {
                val url = AppConfig.baseUrl + LinkUrls.privacyPolicyPath
                WebViewActivity.toWebViewActivity(this@WeChatBindPhoneActivity, "隐私政策", url)
            }
            append("、")
            appendClickable("《电信统一认证服务条款》", ColorUtils.getColor(ColorRes.linkColor), false) {
                ToastUtils.showShort("电信统一认证服务条款")
            }
            append("且承诺已满18岁")
        }
        
        // 设置协议文本
        binding.agreementText.text = SpannedString(spannable)
        binding.agreementText.highlightColor = ColorUtils.getColor(ColorRes.highlightColor)
        // Without a LinkMovementMethod the TextView does not route taps to the clickable spans, so
        // the links would not respond.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 微信绑定手机号登录
     */
    private fun login() {
        // Agreement is tracked by the check view's isSelected flag; when it is off, only the
        // dialog appears and nothing is sent, so the user must tap confirm again after agreeing.
        if (!binding.agreementCheck.isSelected) {
            showAgreementDialog()
        } else {
            val phone = binding.phoneInput.text.toString().trim()
            val verificationCode = binding.codeInput.text.toString().trim()

            // Checks run in order (empty phone, phone format, empty code), and the first failure
            // shows a toast and returns before any request.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }

            if (!PhoneValidator.isValid(phone)) {
                ToastUtils.showShort("请输入正确的手机号")
                return
            }

            // Checks the same trimmed code value that is sent.
            if (verificationCode.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return
            }
            // 微信绑定手机号
            loginViewModel.wechatBindPhone(phone, verificationCode, openId, "2", {
                // Status 0 opens profile setup but keeps this screen open; 1 and 4 open the main
                // screen and finish; 2 and 3 only show a toast and leave the user here; any other
                // value does nothing.
                when(it.status){
                    0 -> {
                        // 0-初始化
                        // 跳转至完善资料页面
                        with(MaterialAnimActivity) { this@WeChatBindPhoneActivity.toMaterialAnimActivity() }
                    }

                    1 -> {
                        // 1-正常
                        // 直接跳转至首页
                        MainActivity.toMainActivity(this)
                        finish()
                    }

                    2 -> {
                        // 2-停用
                        // 提示
                        ToastUtils.showShort("账号已禁用或被拉黑")
                    }

                    3 -> {
                        // 3-IP封停
                        // 提示
                        ToastUtils.showShort("封禁IP")
                    }

                    4 -> {
                        // 4-注销冷静期
                        // 提示
                        ToastUtils.showShort("注销冷静期")
                        // 直接跳转至首页
                        MainActivity.toMainActivity(this)
                        finish()
                    }
                }
            }, {})
        }
    }

    /**
     * 显示打开同意书弹窗
     */
    private fun showAgreementDialog() {
        val agreementDialog = AgreementDialog()
        // Choosing position 0 selects the agreement box, and any other choice clears it.
        agreementDialog.setCallBack { position, _ ->
            binding.agreementCheck.isSelected = position == 0
        }
        agreementDialog.show(supportFragmentManager, "")
    }

    /**
     * 更新验证码按钮
     */
    private fun updateVerificationCodeButton() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Elapsed time is measured against TimestampHolder.timestamp instead of counting loop
            // passes; for example, 12,500 ms elapsed gives 12,500 / 1000 = 12 by integer division,
            // so the label reads 重新获取(48).
            var elapsed = System.currentTimeMillis() - TimestampHolder.timestamp
            while (elapsed < 60 * 1000) {
                val remainingTime = 60 - elapsed / 1000
                binding.getCodeButton.text = "重新获取(${remainingTime})"
                binding.getCodeButton.isEnabled = false
                // The clock is read again after every one-second delay, so a late delay cannot
                // drift the label; the loop ends once 60,000 ms have passed and the button is
                // enabled again.
                delay(1000)
                elapsed = System.currentTimeMillis() - TimestampHolder.timestamp
            }
            binding.getCodeButton.text = "获取验证码"
            binding.getCodeButton.isEnabled = true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the keyboard is hidden only when shouldHideKeyboard
        // returns true for the focused view; the event is always passed to super, so the touched
        // view still receives it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v.shouldHideKeyboard(ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra becomes an empty string, and the early return skips building the
        // agreement text for a screen that is closing.
        openId = intent.getStringExtra(KEY_OPEN_ID) ?: ""
        if (openId.isEmpty()) {
            finish()
            return
        }

        // 初始化用户协议
        initUserAgreement()
    }

    override fun onLazyClick() {
        setOnClick(
            binding.agreementCheck, binding.helpButton, binding.helpText, binding.getCodeButton, binding.confirmButton, binding.titleBar.backButton
        ) { view ->
            if (view == binding.titleBar.backButton) {
                finish()
            } else if (view == binding.agreementCheck) {
                // Toggles the same flag that login checks, in the same way the dialog sets it.
                binding.agreementCheck.isSelected = !binding.agreementCheck.isSelected
            } else if (view == binding.helpButton || view == binding.helpText) {
                with(HelpCenterActivity) { this@WeChatBindPhoneActivity.toHelpCenterActivity() }
            } else if (view == binding.getCodeButton) {
                val phone = binding.phoneInput.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                } else {
                    if (!PhoneValidator.isValid(phone)) {
                        ToastUtils.showShort("请输入正确的手机号")
                    } else {
                        loginViewModel.getVerificationCode(phone) {
                            // The countdown starts only when the callback reports 1; any other
                            // value leaves the button as it was.
                            if (it == 1) updateVerificationCodeButton()
                        }
                    }
                }
            } else if (view == binding.confirmButton) {
                login()
            }
        }
    }
}
