package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.m_2

private object PlayVoiceStarted : (String) -> Unit {

    /**
     * Only logs playback start; the string argument is ignored.
     */
    override fun invoke(it: String) {
        m_2.i("开始播放")
    }
}
