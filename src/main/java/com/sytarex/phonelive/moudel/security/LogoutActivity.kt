/*
 * Shows the account-cancellation notice screen. It loads the bound mobile number through
 * SecurityViewModel, fills the hint texts with highlighted spans, and runs a countdown that
 * unlocks the apply button. The isSelected flags of tvApply and cbAgree are the state shared
 * between the countdown, the checkbox and the click handler. The apply click goes on to
 * StartLogoutActivity only when both flags are set.
 */
package com.sytarex.phonelive.moudel.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.security.viewmodel.SecurityViewModel
import com.sytarex.phonelive.utils.SpannableUtils
import com.sytarex.phonelive.utils.setOnClick
import app.binding.ActivityLogoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res.ColorRes

class LogoutActivity : BaseActivity<ActivityLogoutBinding>(ActivityLogoutBinding::inflate) {

    companion object {
        /**
         * Defined as a Context extension so any context can open this screen; no intent extras or
         * flags are passed.
         */
        fun Context.toLogoutActivity() {
            startActivity(Intent(this, LogoutActivity::class.java))
        }
    }

    private val hintContent1 = "1.注销则表示自愿放弃该账号现已拥有的所有特权或权益;钻石、背包礼物、装扮等数量清零;好友、粉丝关注、群组等关系自动解除。"
    private val hintLight1 = "钻石、背包礼物、装扮等数量清零;好友、粉丝关注、群组等"

    private val hintContent2 = "2.被封禁及正处于禁言状态的账号，无法完成注销。"
    private val hintContent3 = "3.注销账号冷静期为:15个自然日，点击 [开始注销，按钮后在15日期间重新登录可挽回注销。"
    private val hintLight3 = "15"
    private val hintContent4 = "4.完成账号注销流程后，与该账号绑定的手机号码被释放，可用于再次注册星光新账号。"
    private val hintContent5 = "5.注:同一手机号绑定的账号自然年内仅支持撤销一次。"
    private val hintContent6 = "阅读并认同账号注销须知"
    private val hintLight6 = "账号注销须知"

    private val securityViewModel by viewModels<SecurityViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "注销账户"

        // The observer is registered before getSecurityInfo() runs, so the result is shown
        // whenever it arrives; it is tied to this activity's lifecycle.
        securityViewModel.getSecurityInfoLiveData().observe(this@LogoutActivity) {
            binding.tvMobile.text = "申请注销\n+86 ${it.mobile}绑定的账号"
        }
        securityViewModel.getSecurityInfo()

        binding.cbAgree.isSelected = false
        binding.tvApply.isSelected = false

        // Countdown of 5 seconds before the apply button becomes selectable
        lifecycleScope.launch(Dispatchers.Default) {
            // Each pass waits one second first: passes 0 to 4 give ii 5 to 1 and show "5s" down to
            // "1s", and pass 5 gives ii 0, which selects the button about six seconds after start.
            for (third in 0 until 6) {
                delay(1000)

                val ii = 5 - third
                // The loop runs on Dispatchers.Default, so view updates are posted back to the
                // main thread.
                runOnUiThread {
                    if (ii > 0) {
                        binding.tvApply.text="申请注销 ${ii}s"
                        binding.tvApply.isSelected = false
                    } else {
                        binding.tvApply.text="开始注销"
                        binding.tvApply.isSelected = true

                    }
                }
            }
        }


        // Only the hintLight substring inside each content string is coloured with the highlight
        // colour.
        binding.tvHint1.text =
            SpannableUtils.getForegroundColorSpan(hintContent1, hintLight1, ColorUtils.getColor(ColorRes.highlight))
        binding.tvHint2.text = hintContent2
        binding.tvHint3.text =
            SpannableUtils.getForegroundColorSpan(hintContent3, hintLight3, ColorUtils.getColor(ColorRes.highlight))
        binding.tvHint4.text = hintContent4
        binding.tvHint5.text = hintContent5
        binding.tvAgreement.text =
            SpannableUtils.getForegroundColorSpan(hintContent6, hintLight6, ColorUtils.getColor(ColorRes.highlight))
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleBar.ivBack, binding.cbAgree, binding.tvApply) { v ->
            if (v == binding.titleBar.ivBack) {

                finish()
            } else if (v == binding.cbAgree) {
                binding.cbAgree.isSelected = !binding.cbAgree.isSelected
            } else if (v == binding.tvApply) {
                // Taps before the countdown ends are ignored without any message.
                if (!binding.tvApply.isSelected) return@setOnClick

                if (!binding.cbAgree.isSelected) {
                    ToastUtils.showLong("请先勾选注销须知")
                    return@setOnClick
                }

                // with(StartLogoutActivity) brings that class's companion extension into scope for
                // this call.
                with(StartLogoutActivity) { this@LogoutActivity.toStartLogoutActivity() }
                // Finishing here means back navigation from the next screen does not return to
                // this notice.
                finish()
            }
        }
    }
}
