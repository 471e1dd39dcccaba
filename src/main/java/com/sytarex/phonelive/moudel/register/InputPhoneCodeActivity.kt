/*
 * Runs the screen where the user types an SMS verification code and then either signs in by phone
 * or binds the phone to an account identified by openId and type. The companion launcher writes
 * the extras that initData reads. The code widget's listener stores the entered code and enables
 * the submit button, and submitting chooses between initLogin and initLoginBind from the state
 * flag. Both paths send the server status to the same outcomes: the sex-selection screen, the main
 * screen, or a toast. A coroutine countdown drives the resend button, and onDestroy cancels its
 * scope.
 */
package com.sytarex.phonelive.moudel.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityInputcodeBinding
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.register.SelectorSexActivity.Companion.toStartSelectorSexActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.countDown
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.weight.phoneCodes
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import res.R

/**
 * 输入验证码
 */
class InputPhoneCodeActivity :
    BaseActivity<ActivityInputcodeBinding>(ActivityInputcodeBinding::inflate) {

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Created in initData. Both login paths show it before the request and dismiss it in both
     * callbacks, so it must exist before the submit button is tapped.
     */
    private lateinit var uploadDialog: PictureLoadingDialog

    /**
     * Set by countDown's first callback. onDestroy cancels it so that later ticks stop writing to
     * the views.
     */
    var mCountDown: CoroutineScope? = null

    var mphone = ""
    /**
     * Read from the "state" extra. When true, submit calls initLoginBind instead of initLogin.
     */
    private var isBindPhone = false
    private var openId = ""
    private var type = ""

    /**
     * Stays empty until the code widget reports a complete code through onSuccess.
     */
    private var inputCode = ""

    companion object {
        /**
         * The extra keys written here must match the ones initData reads. openId and type matter
         * only when state is true.
         */
        fun toInputPhoneCodeActivity(context: Context, phone: String, state: Boolean = false, openId: String = "", type: String = "") {
            val intent = Intent(context, InputPhoneCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("state", state)
            intent.putExtra("openId", openId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Typing disables submit. A completed code hides the keyboard, is saved to inputCode, and
     * enables submit only when it is non-null.
     */
    private fun initInputCode() {
        binding.phoneCodes.showSoftInput()
        binding.phoneCodes.setOnInputListener(object : phoneCodes.OnInputListener {
            override fun onInput() {
                binding.blTextView2.isEnabled = false
            }

            override fun onSuccess(code: String?) {
                binding.phoneCodes.hideSoftInput()
                inputCode = code.toString()
                if (code != null) {
                    binding.blTextView2.isEnabled = true
                }
            }
        })
    }

    private fun initLogin() {
        uploadDialog.show()
        // Status 0 opens sex selection and leaves this screen open. Status 1 opens main and
        // finishes. Statuses 2 and 3 only show a toast. Status 4 shows a toast and then goes to
        // main. Any other status only dismisses the dialog.
        loginViewModel.phoneLogin(mphone, inputCode, "1", {
            uploadDialog.dismiss()
            when (it.status) {
                0 -> {
                    toStartSelectorSexActivity()
                }
                1 -> {
                    MainActivity.toMainActivity(this)
                    finish()
                }
                2 -> {
                    ToastUtils.showShort(getString(R.string.account_disabled))
                }
                3 -> {
                    ToastUtils.showShort(getString(R.string.ip_banned))
                }
                4 -> {
                    ToastUtils.showShort(getString(R.string.logout_cooling_off))
                    MainActivity.toMainActivity(this)
                    finish()
                }
            }
        }, {
            // The failure callback only dismisses the dialog, and submit stays enabled, so the
            // user can try again.
            uploadDialog.dismiss()
        })
    }

    private fun initLoginBind() {
        uploadDialog.show()
        // Uses the same status branches as initLogin, but also sends the openId and type from the
        // intent.
        loginViewModel.wechatBindPhone(mphone, inputCode, openId, type, {
            uploadDialog.dismiss()
            when (it.status) {
                0 -> {
                    toStartSelectorSexActivity()
                }
                1 -> {
                    MainActivity.toMainActivity(this)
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
                    MainActivity.toMainActivity(this)
                    finish()
                }
            }
        }, {
            uploadDialog.dismiss()
        })
    }


    @SuppressLint("SetTextI18n")
    fun initTime() {
        // Counts down from 59. Each tick writes the remaining value into the resend button, and
        // when the count ends the button is enabled again with its original label.
        countDown(59, {
            mCountDown = it
        },{
            binding.blTextView1.text = "重新获取（$it）"
        },{
            binding.blTextView1.isEnabled = true
            binding.blTextView1.text = "获取验证码"
        })
    }
    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        // Both calls only register callbacks, so running them before the extras are read works.
        // The phone number is needed only once the user resends or submits.
        initInputCode()
        initTime()

        uploadDialog = PictureLoadingDialog(this)
        mphone = intent.getStringExtra("phone").toString()
        isBindPhone = intent.getBooleanExtra("state", false)
        openId = intent.getStringExtra("openId").toString()
        type = intent.getStringExtra("type").toString()

        binding.textView2.text = "+$mphone"
    }
    override fun onDestroy() {
        // Cancelled before super.onDestroy so that a pending tick does not update the views of a
        // destroyed screen.
        mCountDown?.cancel()
        super.onDestroy()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One handler serves all three views and picks its branch by comparing the clicked view
        // with each one.
        setOnClick(binding.toolbar.back, binding.blTextView1, binding.blTextView2) {
            when (it) {
                binding.toolbar.back -> {
                    finish()
                }
                binding.blTextView1 -> {//获取验证码
                    // Ignores taps while a countdown or resend request is running, since the
                    // button is disabled in both cases.
                    if (!binding.blTextView1.isEnabled) return@setOnClick
                    binding.blTextView1.isEnabled = false
                    loginViewModel.getVerificationCode(mphone) {
                        // The countdown restarts only when the request returns 1; a failed
                        // request enables the button again.
                        if (it == 1) {
                            initTime()
                        } else {
                            binding.blTextView1.isEnabled = true
                        }
                    }
                }
                binding.blTextView2 -> {//验证码登录
                   // The state extra decides whether the entered code binds the phone or logs in
                   // directly.
                   if (isBindPhone) {
                       initLoginBind()
                   } else {
                       initLogin()
                   }
                }
            }
        }
    }
}
