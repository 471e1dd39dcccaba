/*
 * Collects the nickname during registration. initData injects the shared CompleteMaterialBean and
 * caps the input with MaxTextTwoLengthFilter. A text watcher enables the next button only when the
 * text measures at least 4 by toStringLength. Tapping next saves the trimmed name into the bean
 * and asks ConfigViewModel to verify it; the app moves on to head selection only when the check
 * returns true. The injection must run before any click reaches initJudge.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.material.bean.RegisterNickNameRequest
import com.sytarex.phonelive.utils.MaxTextTwoLengthFilter
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toStringLength
import app.binding.ActivityInputnicknameBinding

class InputNickNameActivity : BaseActivity<ActivityInputnicknameBinding>(ActivityInputnicknameBinding::inflate) {

    /**
     * Set by the component injection in initData; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var completeMaterialBean: CompleteMaterialBean
    private val configViewModel by viewModels<ConfigViewModel>()

    private fun initJudge() {
        // An empty field sends no request; the button is normally disabled in that case anyway.
        if (binding.tvInput.text.isNullOrEmpty()) return
        // The trimmed name is written to the shared bean before verification, so it stays there
        // even if the check fails.
        completeMaterialBean.nickname = binding.tvInput.text.toString().trim()
        val request = RegisterNickNameRequest().apply {
            nickname = completeMaterialBean.nickname
        }
        configViewModel.checkRegisterVerify(request) {
            if(it){
                // Only a true result navigates; false keeps the user on this screen.
                SelectorHeadActivity.toSelectorHeadActivity(this)
            }
        }
    }


    companion object {
        fun Context.toInputNickNameActivity() {
            val intent = Intent(this, InputNickNameActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)
        // The limit of 20 is passed to MaxTextTwoLengthFilter, which applies its own length
        // measure while typing.
        val maxTextLengthFilter = MaxTextTwoLengthFilter(this, 20)
        binding.tvInput.filters = arrayOf<InputFilter>(maxTextLengthFilter)
        // The next button needs a nickname of at least 4 length units
        binding.tvInput.doAfterTextChanged { text ->
            if (text.isNullOrEmpty()){
                binding.nextButton.isEnabled = false
            } else if (text.toString().toStringLength()<4){
                binding.nextButton.isEnabled = false
            } else{
                binding.nextButton.isEnabled = true
            }

        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Back closes the screen; next runs the nickname check.
        setOnClick(binding.titleBar.backButton, binding.nextButton) {
            when(it){
                binding.titleBar.backButton -> finish()
                binding.nextButton -> {
                    initJudge()
                }
            }
        }
    }



}
