/*
 * Dialog that asks the user to confirm their age and accept the user agreement and privacy policy.
 * initView finds the views on materialDialog and builds a text with two clickable links, each
 * opening WebViewActivity on the base URL plus its path. onLazyClick wires the agree button to
 * report back through callBack and then close the dialog.
 */
package com.sytarex.phonelive.moudel.register

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.api.LinkUrls
import app.res.ColorRes
import app.res.LayoutRes
import app.res.ResourceIds
import appsupport.appendClickable
import com.blankj.utilcode.util.ColorUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.utils.setOnClick

class AgreementDialog : BaseMaterialDialogFragment() {
    /**
     * Assigned in initView and read by onLazyClick, so initView must have run before it.
     */
    private lateinit var tvAgree: TextView

    override fun getContentView(): Int = LayoutRes.dialogAgreement

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val tvDescribe = materialDialog.findViewById<TextView>(ResourceIds.tvDescribe)

        tvAgree = materialDialog.findViewById<TextView>(ResourceIds.tvAgree)

        val ssb = SpannableStringBuilder()
        ssb.append("请确保您已年满18岁并认真阅读")
        ssb.appendClickable("[用户协议]", ColorUtils.getColor(ColorRes.linkText), false) {
            val url: String = AppConfig.instance.baseUrl + LinkUrls.userAgreementPath
            // activity is null once the dialog is detached, and the tap then does nothing.
            activity?.let { fragmentActivity ->
                WebViewActivity.toWebViewActivity(
                    fragmentActivity,
                    "用户协议",
                    url
                )
            }
        }
        ssb.append("和")
        ssb.appendClickable("[隐私政策]", ColorUtils.getColor(ColorRes.linkText), false) {
            val url: String = AppConfig.instance.baseUrl + LinkUrls.privacyPolicyPath
            activity?.let { fragmentActivity ->
                WebViewActivity.toWebViewActivity(
                    fragmentActivity,
                    "隐私政策",
                    url
                )
            }
        }
        ssb.append("点击同意表示您已全部阅读并同意全部条款。为保障您的账号安全及内容储存，请授权我们使用设备信息、储存权限。设备信息仅用于生成设备号。")

        // SpannedString keeps a fixed copy of the built text.
        tvDescribe.text = SpannedString(ssb)
        tvDescribe.highlightColor = ColorUtils.getColor(ColorRes.linkHighlight)
        // Without LinkMovementMethod the clickable spans would not receive taps; highlightColor
        // sets the pressed-link background.
        tvDescribe.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvAgree) {
            // Reports the agreement with 0 and an empty string before dismissing.
            callBack?.invoke(0, "")
            dismiss() }
    }
}
