/*
 * Singleton callback that ignores its string argument and only writes an info log line when
 * playback starts.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object WordChatGroupActivityPlayVoiceLog : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.i("开始播放")
    }
}
