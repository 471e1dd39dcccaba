/*
 * Runs the teenage-mode password step in one of two modes set by the "psw" extra. Without the
 * extra, the user types the password to turn the mode off; with it, the user types it again to
 * confirm and turn the mode on. The input view fills inputPsw and enables the next button.
 * initJudge then picks the path, and initState reports the result and closes the screen.
 * Forgot-password instead logs out and restarts registration.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityTeenagemodePsw1Binding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.event.TeenageModeEvent
import com.sytarex.phonelive.moudel.mine.viewmodel.TeenageModeViewModel
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.weight.phoneCodeFour.InputListener
import app.chat.EventBusHelper
import app.chat.JPushAliasHelper
import app.chat.UserManager
import app.chat.ZimChatManager

class TeenageModePsw2Activity : BaseActivity<ActivityTeenagemodePsw1Binding>(ActivityTeenagemodePsw1Binding::inflate) {
    companion object {
        /**
         * Describe : 启动页面
         **/
        fun Context.toTeenageModePsw2Activity(psw: String = "") {
            val intent = Intent(this, TeenageModePsw2Activity::class.java).apply {
                putExtra("psw", psw)
            }
            startActivity(intent)
        }
    }

    /**
     * Created on first use. The show and dismiss helpers below check isShowing, so repeated calls
     * from several callbacks neither stack dialogs nor dismiss one that is not showing.
     */
    private val loading: LockableDialog by lazy { LockableDialog(this) }
    private val viewModel: TeenageModeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private fun dismissLoading() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    /**
     * Keeps the last complete code while the user edits; onInput disabling the next button is what
     * stops an unfinished entry from being submitted.
     */
    private var inputPsw: String = ""
    private fun initInputPsw() {
        binding.pswCodeView.showSoftInput()
        binding.pswCodeView.setOnInputListener(object : InputListener {
            override fun onInput() {
                binding.btnNext.isEnabled = false
            }

            override fun onSuccess(s: String?) {
                binding.pswCodeView.hideSoftInput()
                inputPsw = s.toString()
                if (s != null) {
                    binding.btnNext.isEnabled = true
                }
            }
        })
    }

    /**
     * Password passed from the previous step: empty means this screen turns the mode off,
     * non-empty means it is the confirmation step.
     */
    private var upPsw: String = ""
    private fun initJudge() {
        if (inputPsw.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // Off path: the typed password goes straight to initState with type 0.
        if (upPsw.isEmpty()) {
            showLoading()
            initState(0, inputPsw)
        } else {
            // For example, upPsw "1234" with input "1243" stops here with a mismatch toast and no
            // request; only equal values reach settingPsw, whose success turns the mode on with
            // type 1.
            if (inputPsw != upPsw) {
                ToastUtils.showShort("两次密码不一致，请重新输入")
                return
            }
            showLoading()
            viewModel.settingPsw(upPsw, inputPsw, {
                initState(1, inputPsw)
            }, {
                dismissLoading()
                ToastUtils.showShort(it)
            })
        }
    }

    /**
     * On true, the user session, chat login and push alias are reset before every activity is
     * finished and registration starts fresh; false only shows a retry toast.
     */
    private fun initObserve() {
        loginViewModel.logoutLiveData.observe(this) {
            if (it) {
                UserManager.Current.logout()
                ZimChatManager.logout2()
                JPushAliasHelper.init(this)
                ActivityUtils.finishAllActivities()
                with(RegisterActivity) { this@TeenageModePsw2Activity.restartRegisterActivity() }
            } else {
                ToastUtils.showShort("退出登录失败，请重试")
            }
        }
    }

    /**
     * Type 1 turns the mode on and 0 turns it off. On success, the dialog closes, a
     * TeenageModeEvent is posted, type 1 also opens TeenageModeActivity, and the screen finishes;
     * errors in these steps are printed, not rethrown.
     */
    private fun initState(type: Int, password: String) {
        viewModel.settingState(type, password, {
            try {
                dismissLoading()
                ToastUtils.showShort(if (type == 1) "青少年模式已开启" else "青少年模式已关闭")
                EventBusHelper.post2(TeenageModeEvent(true))
                if (type == 1) TeenageModeActivity.toTeenageModeActivity(this, true)
                finish()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }, {
            dismissLoading()
            ToastUtils.showShort(it)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        upPsw = intent.getStringExtra("psw") ?: ""
        binding.tvTitle.text = if (upPsw.isEmpty()) "请输入密码" else "请再次确认密码"
        binding.btnNext.text = if (upPsw.isEmpty()) "关闭青少年模式" else "开启青少年模式"
        binding.btnForgetPsw.visibility = if (upPsw.isEmpty()) View.VISIBLE else View.GONE
        initInputPsw()
        initObserve()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.btnNext, binding.btnForgetPsw, binding.titleBar.ivBack) {
            if (it == binding.btnNext) {
                initJudge()
            } else if (it == binding.btnForgetPsw) {
                loginViewModel.loginOut()
            } else if (it == binding.titleBar.ivBack) {
                finish()
            }
        }
    }
}
