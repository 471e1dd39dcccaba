/*
 * Shows the message notification screen with a fixed title and routes taps: the back button closes
 * it, and the settings entry opens MessagePushSettingActivity. Other code opens this screen
 * through the Context.toMessagePushActivity extension.
 */
package com.sytarex.phonelive.moudel.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMessagePushBinding
import com.sytarex.phonelive.utils.setOnClick

class MessagePushActivity : BaseActivity<ActivityMessagePushBinding>(ActivityMessagePushBinding::inflate) {

    override fun initData(bundle: Bundle?) {
        binding.header.titleView.text = "消息通知"
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.header.backButton, binding.settingEntry) {
            when (it) {
                binding.header.backButton -> finish()
                binding.settingEntry -> {
                    // apply brings the companion's Context extension into scope, and this activity
                    // acts as the Context receiver that starts the settings screen.
                    MessagePushSettingActivity.apply { toMessagePushSettingActivity() }
                }
            }
        }
    }

    companion object {
        fun Context.toMessagePushActivity() {
            startActivity(Intent(this, MessagePushActivity::class.java))
        }
    }
}
