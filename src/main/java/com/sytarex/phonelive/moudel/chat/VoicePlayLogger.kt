/*
 * Playback callback that ignores its argument and writes one fixed info log.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.LogUtils

internal object VoicePlayLogger : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.i("开始播放")
    }
}
