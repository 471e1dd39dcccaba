/*
 * Shows the failed real-name verification screen and offers a retry or an exit. On setup it asks
 * the view model for today's remaining attempt count and writes it into the retry button label.
 * Both back and retry just close this screen, and exit goes to the main screen. The companion
 * offers two launchers: one attaches a CompleteMaterialBean extra under "bean", the other sends no
 * extras.
 */
package com.sytarex.phonelive.moudel.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityCertificationFailBinding
import com.sytarex.phonelive.moudel.certification.viewmodel.CertificationViewModel
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.utils.setOnClick

class CertificationFailActivity :
    BaseActivity<ActivityCertificationFailBinding>(ActivityCertificationFailBinding::inflate) {

    companion object{
        fun Context.toCertificationFailActivity(bean: CompleteMaterialBean?){
            val intent = Intent(this, CertificationFailActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }

        fun Context.toCertificationFailActivity(){
            val intent = Intent(this, CertificationFailActivity::class.java)
            startActivity(intent)
        }
    }

    private val certificationViewModel by viewModels<CertificationViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)
        binding.headerInclude.titleText.text = "实名认证"

        // The callback gets the count and fills the %d slot, so a count of 2 gives "再试一次（今日剩余2次）".
        certificationViewModel.surplusCount{
            binding.actionButton.text=String.format("再试一次（今日剩余%d次）",it)
        }
    }

    override fun onLazyClick() {

        setOnClick(binding.headerInclude.backButton, binding.actionButton, binding.tvExit) {
            // Clicks are matched by identity with ===, so each branch fires only for that exact
            // view instance; retry and back act the same.
            if (it === binding.headerInclude.backButton || it === binding.actionButton){
                finish()
            }else if (it === binding.tvExit){
                MainActivity.toMainActivity(this)
            }
        }
    }


}
