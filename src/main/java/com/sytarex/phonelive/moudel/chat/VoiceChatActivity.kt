/*
 * Screen built from ActivityVoiceChatBinding through BaseActivity's inflate hook; its empty
 * initData sets up nothing.
 */
package com.sytarex.phonelive.moudel.chat

import android.os.Bundle
import app.binding.ActivityVoiceChatBinding
import com.sytarex.phonelive.base.BaseActivity

class VoiceChatActivity : BaseActivity<ActivityVoiceChatBinding>(ActivityVoiceChatBinding::inflate) {

    override fun initData(bundle: Bundle?) {

    }
}
