/*
 * Yields the CreationExtras used to build a ViewModel: the producer's result when it gives one,
 * otherwise the activity's defaults.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取ViewModelCreationExtras
 *
 * @property extrasProducer Function0<CreationExtras?>? extrasProducer
 * @property activity ComponentActivity 所属的Activity
 */
class WordChatRoomActivityViewModelsDefault15(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * 返回extrasProducer提供的或默认的ViewModelCreationExtras
     *
     * @return CreationExtras extrasProducer提供的或默认的ViewModelCreationExtras
     */
    override fun invoke(): CreationExtras {
        // Falls back to the defaults both when extrasProducer is null and when it returns null.
        // The producer runs again on every call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
