/*
 * Screen built from ActivityVideoChatBinding through BaseActivity's inflate hook; its empty
 * initData sets up nothing.
 */
package com.sytarex.phonelive.moudel.chat

import android.os.Bundle
import app.binding.ActivityVideoChatBinding
import com.sytarex.phonelive.base.BaseActivity

class VideoChatActivity : BaseActivity<ActivityVideoChatBinding>(ActivityVideoChatBinding::inflate) {

    override fun initData(bundle: Bundle?) {

    }
}
