/*
 * Shows the About screen with a fixed title, a version line and a sentence holding two tappable
 * agreement links. initData fills the binding's views and builds the link sentence in one
 * SpannableStringBuilder, where each link opens WebViewActivity with a title and AppConfig.baseUrl
 * plus a LinkUrls path. onLazyClick makes the title bar's back button finish the activity.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import app.api.LinkUrls
import app.binding.ActivityAboutUsBinding
import app.res.ColorRes
import app.res.StringRes
import appsupport.appendClickable
import com.blankj.utilcode.util.AppUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.utils.setOnClick
import com.blankj.utilcode.util.ColorUtils as ColorUtil
import com.blankj.utilcode.util.StringUtils as StringUtil

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>(ActivityAboutUsBinding::inflate) {

    companion object {
        fun toAboutUsActivity(context: Context) = context.toAboutUsActivity()

        /**
         * Both companion functions compile to a method taking one Context, so this renamed JVM
         * name keeps their signatures from clashing.
         */
        @JvmName("startAboutUsActivity")
        fun Context.toAboutUsActivity() {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "关于我们"
        // The version label and version name are joined directly, with no separator added here.
        binding.versionText.text = StringUtil.getString(StringRes.versionLabel) + AppUtils.getAppVersionName()
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.appendClickable(
            "《用户协议》",
            ColorUtil.getColor(ColorRes.linkText),
            false
        ){
            // Inside with, this is the WebViewActivity companion, which brings its Context
            // extension into scope, so the activity must be named explicitly as the receiver.
            with(WebViewActivity) {
                this@AboutUsActivity.toWebViewActivity(
                    "用户协议",
                    AppConfig.baseUrl + LinkUrls.userAgreement
                )
            }
        }
        spannableStringBuilder.append("和")
        spannableStringBuilder.appendClickable(
            "《隐私政策》",
            ColorUtil.getColor(ColorRes.linkText),
            false
        ){
            with(WebViewActivity) {
                this@AboutUsActivity.toWebViewActivity(
                    "隐私政策",
                    AppConfig.baseUrl + LinkUrls.privacyPolicy
                )
            }
        }
        val spanned = SpannedString(spannableStringBuilder)
        binding.agreementText.text = spanned
        binding.agreementText.highlightColor = ColorUtil.getColor(ColorRes.linkHighlight)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.titleBar.backButton
        ) {
            finish()
        }
    }

}
