/*
 * Lets the user pick male or female during registration, then opens the birthday screen. initData
 * injects the shared CompleteMaterialBean; each sex tap records the choice there, checks its radio
 * button and enables next.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySelectorsexBinding
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.register.SelectorBirthdayActivity.Companion.toSelectorBirthdayActivity
import com.sytarex.phonelive.utils.setOnClick
import javax.inject.Inject

class SelectorSexActivity :
    BaseActivity<ActivitySelectorsexBinding>(ActivitySelectorsexBinding::inflate) {
    //完美信息bean
   @Inject lateinit var completeMaterialBean:CompleteMaterialBean


    companion object {

        /**
         * Extension on Context, so any screen can open this one.
         */
        fun Context.toStartSelectorSexActivity() {
            val startIntent = Intent(this, SelectorSexActivity::class.java)
            startActivity(startIntent)
        }
    }

    /**
     * 进入选择生日界面
     */
    private fun initJudge() {
        // Blocks navigation until a sex tap has enabled the button.
        if (binding.btnNext.isEnabled) {
            toSelectorBirthdayActivity()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {

        //apt 初始化注入 dragger2
        RegistrationManager.init()
        // init runs first so a component exists; a null component skips injection, leaving the
        // bean unset.
        RegistrationManager.getComponent()?.inject(this)

    }


    override fun onLazyClick() {
        super.onLazyClick()
        // One shared handler serves all four views and branches on the clicked one.
        setOnClick(
            *arrayOf(
                binding.includeTitle.ivBack,
                binding.layoutMale,
                binding.layoutFemale,
                binding.btnNext
            )
        ) {
            if (it == binding.includeTitle.ivBack) {
                finish()
            } else if (it == binding.layoutMale) {
                //male
                binding.rgSex.check(R.id.rb_male)
                binding.btnNext.isEnabled = true
                completeMaterialBean.selectMale()
            } else if (it == binding.layoutFemale) {
                binding.rgSex.check(R.id.rb_female)
                binding.btnNext.isEnabled = true
                completeMaterialBean.selectFemale()
            } else if (it == binding.btnNext) {
                initJudge()
            }
        }
    }


}
