package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取ViewModelCreationExtras
 *
 * @property extrasProducer Function0<CreationExtras?>? extrasProducer
 * @property activity ComponentActivity 所在的 `activity`
 */
class WordChatRoomActivityViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * 返回extrasProducer提供的或默认的ViewModelCreationExtras
     *
     * @return CreationExtras extrasProducer提供的或默认的ViewModelCreationExtras
     */
    override fun invoke(): CreationExtras {
        // The producer is invoked on each call; if it is missing or yields null, the activity's
        // default creation extras are returned instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
