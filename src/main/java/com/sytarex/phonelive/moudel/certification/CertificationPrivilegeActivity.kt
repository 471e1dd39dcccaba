/*
 * Shows the entry screen before real-name verification, whose content depends on whether the
 * current user is already verified. onResume reads UserManager.currentUser.real each time: when it
 * is 1 the screen offers to add a skill and hides the agreement, and otherwise it asks for
 * verification behind a terms-consent checkbox. The submit click repeats the same check, so it
 * sends verified users to the skill screen and everyone else to verification only after consent.
 * Consent is kept as the checkbox's isSelected flag, which the click handler toggles. onCreate
 * builds the tip dialog and the agreement text once.
 */
package com.sytarex.phonelive.moudel.certification

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.api.LinkUrls
import app.chat.UserManager
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.ResourceIds
import app.res.StringRes
import appsupport.appendClickable
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityCertificationPrivilegeBinding
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.moudel.mineskill.MineSkillActivity
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLTextView

class CertificationPrivilegeActivity : BaseActivity<ActivityCertificationPrivilegeBinding>(
    ActivityCertificationPrivilegeBinding::inflate) {

    companion object{
        /**
         * Plain companion function that forwards to the Context extension, so callers without an
         * extension receiver can launch the screen; isReal defaults to false.
         */
        fun toCertificationPrivilegeActivity(context: Context, isReal: Boolean = false) =
            context.toCertificationPrivilegeActivity(isReal)

        fun Context.toCertificationPrivilegeActivity(bean:CompleteMaterialBean?){
            val intent = Intent(this, CertificationPrivilegeActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }

        /**
         * Gives this overload the JVM method name startCertificationPrivilegeActivity, which is
         * the name Java callers see.
         */
        @JvmName("startCertificationPrivilegeActivity")
        fun Context.toCertificationPrivilegeActivity(isReal:Boolean = false ){
            val intent = Intent(this, CertificationPrivilegeActivity::class.java)
            intent.putExtra("isReal", isReal)
            startActivity(intent)
        }
    }

    /**
     * Stays null until dialog() runs from onCreate.
     */
    var dialog: Dialog? = null

    /**
     * Inflates the tip layout, sets a custom window background, and wires the confirm button to
     * dismiss the same dialog instance.
     */
    private fun dialog() {
        dialog = Dialog(this)
        val inflate = LayoutInflater.from(this).inflate(LayoutRes.dialog_privilege_tip, null)
        dialog?.setContentView(inflate)
        val drawable = ContextCompat.getDrawable(this, DrawableRes.bg_dialog)
        dialog?.window?.setBackgroundDrawable(drawable)

        setOnClick(inflate.findViewById<BLTextView>(ResourceIds.tv_confirm)) {
            dialog?.dismiss()
        }
    }

    private fun initUserAgreement() {
        // Consent starts unselected whenever the agreement is built, so the user must tap the
        // checkbox before verification can start.
        binding.agreementInclude.checkBox.isSelected = false
        val ssb = SpannableStringBuilder()
        ssb.append("我已阅读且同意")
        // The clickable span opens the settlement terms page, whose URL joins AppConfig.baseUrl
        // with the terms path.
        ssb.appendClickable("《用户入驻条款》", getColor(ColorRes.agreement_link), false) {
            val url = AppConfig.baseUrl + LinkUrls.settlementTermsUrl
            WebViewActivity.toWebViewActivity(this@CertificationPrivilegeActivity, "用户入驻条款", url)
        }
        binding.agreementInclude.agreementText.text = SpannedString(ssb)
        binding.agreementInclude.agreementText.highlightColor=getColor(ColorRes.agreement_highlight)
        // Without LinkMovementMethod the TextView passes no touches to the span, so the terms link
        // would not respond; the highlight color only affects the pressed link.
        binding.agreementInclude.agreementText.movementMethod=LinkMovementMethod.getInstance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)
        binding.headerInclude.titleText.text = "实名认证"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog()
        initUserAgreement()
    }

    override fun onLazyClick() {
        setOnClick(binding.headerInclude.backButton, binding.submitButton, binding.agreementInclude.checkBox) {
            if (it === binding.headerInclude.backButton){
                finish()
            }else if (it === binding.submitButton){
                // Verified users skip the consent check entirely, which matches onResume hiding
                // the agreement for them.
                if (UserManager.currentUser.real == 1){
                    with(MineSkillActivity) { this@CertificationPrivilegeActivity.toMineSkillActivity() }
                }else{
                    if (binding.agreementInclude.checkBox.isSelected){
                        with(CertificationActivity) { this@CertificationPrivilegeActivity.toCertificationActivity() }
                    }else{
                        ToastUtils.showLong("请先阅读并同意用户入驻条款")
                    }
                }
            }else if (it === binding.agreementInclude.checkBox){
                // The checkbox's state changes only here, by flipping isSelected on each tap.
                binding.agreementInclude.checkBox.isSelected = !binding.agreementInclude.checkBox.isSelected
            }
        }
    }

    /**
     * Running this in onResume, not onCreate, means a change to the verification flag made while
     * another screen was in front shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        // Already verified users are offered to add a skill instead of verifying again
        if (UserManager.currentUser.real == 1){
            binding.ivGame.visibility= View.GONE
            binding.mainTitle.text=getString(StringRes.skill_title)
            binding.mainSubtitle.text=getString(StringRes.skill_subtitle)
            binding.submitButton.text="添加技能"
            binding.agreementInclude.root.visibility = View.GONE
        }else{
            binding.ivGame.visibility= View.VISIBLE
            binding.mainTitle.text=getString(StringRes.certification_title)
            binding.mainSubtitle.text=getString(StringRes.certification_subtitle)
            binding.submitButton.text="实名认证"
            binding.agreementInclude.root.visibility = View.VISIBLE
        }
    }

}
