/*
 * Shows a screen for logging in with the device's own phone number. On setup it sets the title and
 * builds an agreement line with a tappable terms link. It then routes taps on the back arrow, the
 * other-phone link and the one-key button. The one-key button goes through a permission check
 * first, and login continues only from that check's callback. A companion extension lets any
 * Context open this screen.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import app.res.ColorRes
import appsupport.appendClickable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.FlyDiyBinding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.setOnClick

class OneKeyLoginActivity : BaseActivity<FlyDiyBinding>(FlyDiyBinding::inflate) {

    private val loginViewModel: LoginViewModel by viewModels()

    private val loadingDialog: LockableDialog by lazy {
        LockableDialog(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "本机号码一键登录"
        initUserAgreement()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        binding.run {
            // One shared lambda handles all three views: it receives the tapped view, and the when
            // matches it by identity to choose the action.
            setOnClick(titleBar.ivBack, tvOtherPhoneLogin, btnOneKeyLogin) {
                when (it) {
                    titleBar.ivBack -> finish()
                    // with brings the InputPhoneActivity companion into scope, so its Context
                    // extension can be called on this activity.
                    tvOtherPhoneLogin -> with(InputPhoneActivity) { this@OneKeyLoginActivity.toInputPhoneActivity() }
                    btnOneKeyLogin -> checkOneKeyLoginPermission()
                }
            }
        }
    }

    private fun initUserAgreement() {
        val builder = SpannableStringBuilder()
        builder.append("绑定即同意")
        // The clickable span only shows a toast for now; false is passed through to
        // appendClickable unchanged.
        builder.appendClickable("账号认证服务条款", ColorUtils.getColor(ColorRes.linkText), false) {
            ToastUtils.showLong("开发中")
        }
        builder.append("且授权本机号码登录")
        binding.tvAgreement.text = SpannedString(builder)
        binding.tvAgreement.highlightColor = ColorUtils.getColor(ColorRes.linkHighlight)
        // Without LinkMovementMethod, taps on the span would not reach its click handler.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun checkOneKeyLoginPermission() {
        // oneKeyLogin runs only when checkPermission invokes this callback.
        PermissionAllUtils.checkPermission(this, null, 5) {
            oneKeyLogin()
        }
    }

    /*一键登录*/
    private fun oneKeyLogin() {}


    private fun showLoading() {
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    private fun closeLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    companion object {
        /**
         * Starts this screen with a plain Intent that carries no extras.
         */
        fun Context.toOneKeyLoginActivity() =
            startActivity(Intent(this, OneKeyLoginActivity::class.java))
    }
}
