/*
 * Shows a help-center screen whose rows open policy pages in the in-app web view, open the
 * feedback screen, or close this activity. initData sets the header text and hides three rows
 * before the user sees them. onLazyClick then attaches one shared click handler to seven views and
 * routes each tap by which view was hit. The companion lets both Kotlin and Java callers start the
 * screen.
 */
package com.sytarex.phonelive.moudel.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.LinkUrls
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityHelpCenterBinding
import com.sytarex.phonelive.moudel.mine.FeedBackActivity
import com.sytarex.phonelive.moudel.mine.WebViewActivity.Companion.toWebViewActivity
import com.sytarex.phonelive.utils.setOnClick

class HelpCenterActivity : BaseActivity<ActivityHelpCenterBinding>(ActivityHelpCenterBinding::inflate) {

    override fun initData(savedInstanceState: Bundle?) {
        binding.itemInfo.detail.text = "服务条款"
        // Views set to GONE take no space and receive no taps, even though onLazyClick still
        // registers handlers for them.
        binding.tvFeedback.visibility = View.GONE
        binding.tvAppAgreement.visibility = View.GONE
        binding.tvDutyAgreement.visibility = View.GONE
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.title,
            binding.tvAppAgreement,
            binding.value,
            binding.tvDutyAgreement,
            binding.tvFeedback,
            binding.status,
            binding.itemInfo.title,
        ) {
            // Branches match on view identity. Each page URL is AppConfig.baseUrl with a relative
            // path from LinkUrls appended, so changing the base URL moves every page at once.
            when (it) {
                binding.title -> {
                    val url: String = AppConfig.baseUrl + LinkUrls.privacyPolicyUrl
                    this.toWebViewActivity("隐私政策", url)
                }

                binding.tvAppAgreement -> {
                    val url: String = AppConfig.baseUrl + LinkUrls.appGuidelinesUrl
                    this.toWebViewActivity("App准则", url)
                }

                binding.value -> {
                    val url: String = AppConfig.baseUrl + LinkUrls.communityRulesUrl
                    this.toWebViewActivity("社区规则", url)
                }

                binding.tvDutyAgreement -> {
                    val url: String = AppConfig.baseUrl + LinkUrls.disclaimerUrl
                    this.toWebViewActivity("免责声明", url)
                }

                binding.tvFeedback -> {
                    FeedBackActivity.toFeedBackActivity(this)
                }

                binding.status -> {
                    val url: String = AppConfig.baseUrl + LinkUrls.termsOfServiceUrl
                    this.toWebViewActivity("服务条款", url)
                }

                // The header title acts as the back control and only finishes this screen.
                binding.itemInfo.title -> {
                    this.finish()
                }
            }
        }
    }

    companion object {
        fun toHelpCenterActivity(context: Context) = context.toHelpCenterActivity()

        /**
         * Both companion functions would compile to toHelpCenterActivity(Context) on the JVM. The
         * rename avoids that signature clash and gives Java callers
         * startHelpCenterActivity(context).
         */
        @JvmName("startHelpCenterActivity")
        fun Context.toHelpCenterActivity() {
            this.startActivity(Intent(this, HelpCenterActivity::class.java))
        }
    }
}
