/*
 * Ignores its string argument and writes a fixed info-level log line on each call.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.LogUtils

// WordChatRoomActivity.kt: playVoice 中开始播放的回调

object PlayStartLogger : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.i("开始播放")
    }
}
