/*
 * Zero-argument callback that holds the activity and calls its showVoice method each time it is
 * invoked.
 */
package com.sytarex.phonelive.moudel.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class WordChatGroupActivityShowVoice(
    private val activity: WordChatGroupActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.showVoice()
    }
}
