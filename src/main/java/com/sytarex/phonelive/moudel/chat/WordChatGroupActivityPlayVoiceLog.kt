package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.m_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object WordChatGroupActivityPlayVoiceLog : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * The argument is ignored; only a fixed log line is written.
     */
    override fun invoke(it: String) {
        m_2.i("开始播放")
    }
}
