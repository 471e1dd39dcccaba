/*
 * Playback-start callback that ignores its text argument and only logs.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.LogUtils

private object PlayVoiceStarted : (String) -> Unit {

    override fun invoke(it: String) {
        LogUtils.i("开始播放")
    }
}
