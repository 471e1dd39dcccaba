package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Same behaviour as WordChatRoomFullActivityCreationExtras: activity defaults are used only when
 * no producer is given.
 */
private class WordChatRoomFullActivityFallbackCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // Return extrasProducer result if it is not null and fallback to default
        // implementation otherwise
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
