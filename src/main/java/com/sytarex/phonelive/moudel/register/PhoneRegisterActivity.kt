/*
 * Phone-number login screen where the user enters a number, requests a verification code, accepts
 * the terms and logs in; the result status sends them to another screen or shows a toast. All taps
 * go through the shared handler set up in onLazyClick, which checks the input and calls
 * LoginViewModel. The agreement checkbox keeps its state in isSelected, which is set by tapping it
 * or by AgreementDialog. Login reads that state first. After a successful code request, a
 * coroutine keeps the code button disabled until sixty seconds have passed since
 * TimestampHolder.timestamp.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.LinkUrls
import app.chat.TimestampHolder
import app.res.ColorRes
import appsupport.appendClickable
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityPhoneRegisterBinding
import com.sytarex.phonelive.moudel.helpcenter.HelpCenterActivity
import com.sytarex.phonelive.moudel.main.MainActivity.Companion.toMainActivity
import com.sytarex.phonelive.moudel.material.MaterialAnimActivity
import com.sytarex.phonelive.moudel.mine.WebViewActivity.Companion.toWebViewActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.shouldHideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ColorUtils
import validation.PhoneValidator

class PhoneRegisterActivity : BaseActivity<ActivityPhoneRegisterBinding>(ActivityPhoneRegisterBinding::inflate) {

    /**
     * The viewModels delegate creates this on first access and keeps it across configuration
     * changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Only ACTION_DOWN is checked, and only when shouldHideKeyboard agrees for the focused view.
     * The event always goes on to super afterwards, so the tapped view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v.shouldHideKeyboard(ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the agreement text is built here; click wiring is done in onLazyClick.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initUserAgreement()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One lambda serves all six views, and the when chooses a branch by comparing the clicked
        // view itself.
        setOnClick(
            binding.agreementCheck,
            binding.helpButton,
            binding.loginTroubleText,
            binding.getCodeButton,
            binding.loginButton,
            binding.titleBar.backButton
        ) {
            when (it) {
                // 返回
                binding.titleBar.backButton -> {
                    finish()
                }
                // 勾选"用户协议"
                binding.agreementCheck -> {
                    // The selected flag is the agreement state that login reads and the dialog
                    // callback writes.
                    binding.agreementCheck.isSelected = !binding.agreementCheck.isSelected
                }
                // 帮助中心
                binding.helpButton, binding.loginTroubleText -> {
                    with(HelpCenterActivity) { this@PhoneRegisterActivity.toHelpCenterActivity() }
                }
                //获取验证码
                binding.getCodeButton -> {
                    // An empty or invalid number stops here with a toast, so the view model only
                    // gets a trimmed number that PhoneValidator accepts.
                    val phoneNumber = binding.phoneInput.text.toString().trim()
                    if (phoneNumber.isEmpty()) {
                        ToastUtils.showShort("请输入手机号")
                        return@setOnClick
                    }
                    if (!PhoneValidator.isValid(phoneNumber)) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@setOnClick
                    }
                    // The countdown starts only when the callback reports 1; any other value
                    // leaves the button as it is.
                    loginViewModel.getVerificationCode(phoneNumber) {
                        if (it == 1) updateVerificationCodeButton()
                    }
                }
                // 登录
                binding.loginButton -> {
                    login()
                }
            }
        }
    }

    private fun initUserAgreement() {
        // The box starts unchecked each time the screen is set up, so agreement is never carried
        // over.
        binding.agreementCheck.isSelected = false
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("已阅读并同意")
        // Each link opens an in-app web page at AppConfig.baseUrl plus its path, titled with the
        // link's text.
        stringBuilder.appendClickable(
            "《用户协议》",
            ColorUtils.getColor(ColorRes.linkText),
            false
        ) {
            val url: String = AppConfig.baseUrl + LinkUrls.userAgreementUrl
            this@PhoneRegisterActivity.toWebViewActivity("用户协议", url)
        }
        stringBuilder.append("和")
        stringBuilder.appendClickable(
            "《隐私政策》",
            ColorUtils.getColor(ColorRes.linkText),
            false
        ) {
            val url: String = AppConfig.baseUrl + LinkUrls.privacyPolicyUrl
            this@PhoneRegisterActivity.toWebViewActivity("隐私政策", url)
        }
        stringBuilder.append("且承诺已满18岁")
        val spanned = SpannedString(stringBuilder)
        binding.agreementText.text = spanned
        binding.agreementText.highlightColor = ColorUtils.getColor(ColorRes.linkHighlight)
        // Without LinkMovementMethod the text view would not pass taps to the clickable parts of
        // the text.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    // 登录
    private fun login() {
        // If the terms are not accepted, the dialog opens and login returns; it does not resume
        // after the dialog, so the user taps login again.
        if (!binding.agreementCheck.isSelected) {
            showAgreementDialog()
            return
        }
        val phoneNumber = binding.phoneInput.text.toString().trim()
        val verificationCode = binding.codeInput.text.toString().trim()
        // The first failing check shows its toast and stops: an empty number is reported before an
        // invalid one, and both before an empty code.
        when {
            phoneNumber.isEmpty() -> {
                ToastUtils.showShort("请输入手机号")
            }

            !PhoneValidator.isValid(phoneNumber) -> {
                ToastUtils.showShort("请输入正确的手机号")
            }

            verificationCode.isEmpty() -> {
                ToastUtils.showShort("请输入验证码")
            }

            else -> {
                loginViewModel.phoneLogin(phoneNumber, verificationCode, "1", { value ->
                    when (value.status) {
                        0 -> {
                            with(MaterialAnimActivity) { this@PhoneRegisterActivity.toMaterialAnimActivity() }
                        }

                        1 -> {
                            this@PhoneRegisterActivity.toMainActivity()
                            finish()
                        }

                        2 -> {
                            ToastUtils.showShort("账号已禁用或被拉黑")
                        }

                        3 -> {
                            ToastUtils.showShort("封禁IP")
                        }

                        4 -> {
                            ToastUtils.showShort("注销冷静期")
                            this@PhoneRegisterActivity.toMainActivity()
                            finish()
                        }
                    }
                }, {

                })
            }
        }
    }

    private fun showAgreementDialog() {
        val agreementDialog = AgreementDialog()
        // A callback value of 0 checks the box; any other value unchecks it.
        agreementDialog.setCallBack { callback: Int, _: String ->
            if (callback == 0) {
                binding.agreementCheck.isSelected = true
            } else {
                binding.agreementCheck.isSelected = false
            }
        }
        agreementDialog.show(supportFragmentManager, "")
    }

    private fun updateVerificationCodeButton() {
        // Because it runs in lifecycleScope, the loop is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // Elapsed time is read from the clock again on every pass rather than counted down, so
            // the label follows real time. For example, 12500 ms elapsed shows 60 - 12 = 48. If
            // the timestamp is already 60 s old, the loop never runs and the button resets at
            // once.
            var timeElapsed = System.currentTimeMillis() - TimestampHolder.timestamp
            while (timeElapsed < 60000L) {
                val remainingTime = (60 - timeElapsed / 1000).toInt()
                binding.getCodeButton.text = "重新获取($remainingTime)"
                binding.getCodeButton.isEnabled = false
                delay(1000)
                timeElapsed = System.currentTimeMillis() - TimestampHolder.timestamp
            }
            binding.getCodeButton.text = "获取验证码"
            binding.getCodeButton.isEnabled = true
        }
    }

    companion object {
        /**
         * Starts this screen from any Context, with no extras.
         */
        fun Context.toPhoneRegisterActivity() {
            val intent = Intent(this, PhoneRegisterActivity::class.java)
            startActivity(intent)
        }
    }
}
