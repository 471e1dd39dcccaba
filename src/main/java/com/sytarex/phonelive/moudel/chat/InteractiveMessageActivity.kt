package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityInteractiveMessageBinding
import com.sytarex.phonelive.utils.setOnClick

class InteractiveMessageActivity :
    BaseActivity<ActivityInteractiveMessageBinding>({ ActivityInteractiveMessageBinding.inflate(it) }) {

    companion object {
        /**
         * Starts the screen with no extras, so it needs no arguments.
         */
        fun Context.toInteractiveMessageActivity() {
            val intent = Intent(this, InteractiveMessageActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "互动消息"
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The back button only closes this screen and does nothing else.
        setOnClick(binding.titleBar.backButton) {
            finish()
        }
    }
}
