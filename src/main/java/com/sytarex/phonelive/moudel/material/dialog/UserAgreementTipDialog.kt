/*
 * Asks the user to accept the user agreement and the privacy policy in a dialog that cannot be
 * cancelled. The message holds two tappable links that open WebViewActivity on AppConfig.baseUrl
 * joined with a path from LinkUrls. Agree reports 1 and cancel reports 0 through callBack, and
 * both then dismiss. createDialog must run before initView, because initView finds its views
 * inside the dialog that createDialog builds.
 */
package com.sytarex.phonelive.moudel.material.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.buildSpannedString
import app.res.ColorRes
import app.res.LayoutRes
import app.res.ResourceIds
import appsupport.appendClickable
import com.blankj.utilcode.util.ColorUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.utils.setOnClick
import app.api.LinkUrls

class UserAgreementTipDialog : BaseDialogFragment() {

    /**
     * Assigned in createDialog and read by initView, so touching it earlier throws an
     * uninitialized-property error.
     */
    private lateinit var materialDialog: MaterialDialog

    private lateinit var tvAgreement: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvCancel: TextView


    override fun createDialog(): Dialog {
        materialDialog = MaterialDialog(requireContext()).customView(
            LayoutRes.dialog_user_agreement_tip,
            noVerticalPadding = true,
            dialogWrapContent = true
        ).cornerRadius(10f).apply { show() }
        // Back presses and outside taps are blocked, so the user has to answer through one of the
        // buttons.
        materialDialog.cancelable(false)

        return materialDialog
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvAgree = materialDialog.findViewById(ResourceIds.tv_agree)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        tvAgreement = materialDialog.findViewById(ResourceIds.tv_agreement)

        // Builds the message as plain text followed by two clickable runs, each colored with
        // color_link and carrying its own tap handler.
        val tipSpan = buildSpannedString {
            this.append("更多内容请您充分阅读并查阅")
            this.appendClickable(
                "《用户协议》",
                ColorUtils.getColor(ColorRes.color_link),
                false
            ) {
                // requireActivity runs at tap time and throws if the fragment has been detached by
                // then.
                WebViewActivity.toWebViewActivity(
                    this@UserAgreementTipDialog.requireActivity(),
                    "用户协议",
                    AppConfig.baseUrl + LinkUrls.userAgreementUrl
                )
            }
            this.append("和")
            this.appendClickable(
                "《隐私政策》",
                ColorUtils.getColor(ColorRes.color_link),
                false
            ) {
                // Opens the privacy policy page by joining baseUrl with privacyPolicyUrl, in the
                // same way as the agreement link.
                WebViewActivity.toWebViewActivity(
                    this@UserAgreementTipDialog.requireActivity(),
                    "隐私协议",
                    AppConfig.baseUrl + LinkUrls.privacyPolicyUrl
                )
            }
        }
        tvAgreement.text = tipSpan
        // Sets the background color that shows while a link is being pressed.
        tvAgreement.highlightColor = ColorUtils.getColor(ColorRes.color_highlight)
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans and
        // the links do nothing.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvAgree, tvCancel) {
            if (it == tvAgree) {
                // Agree reports 1 here, whereas SexSelectTipDialog reports agree as 0, so callers
                // must check the code for each dialog.
                callBack?.invoke(1, "")
                dismiss()
            } else if (it == tvCancel) {
                callBack?.invoke(0, "")
                dismiss()
            }

        }
    }
}
