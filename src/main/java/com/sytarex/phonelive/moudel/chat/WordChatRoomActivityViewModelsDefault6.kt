package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取创建 ViewModel 用的 `CreationExtras`
 *
 * @property extrasProducer Function0<CreationExtras?>?
 * @property activity ComponentActivity 所在的 `activity`
 */
class WordChatRoomActivityViewModelsDefault6(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * 获取 `CreationExtras`
     *
     * @return CreationExtras `extrasProducer` 提供的或默认的 `CreationExtras`
     */
    override fun invoke(): CreationExtras {
        // Extras from the producer take priority. The activity defaults are used when the producer
        // is absent or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
