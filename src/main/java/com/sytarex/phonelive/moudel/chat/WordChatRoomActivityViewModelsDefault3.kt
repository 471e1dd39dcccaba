package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取 `CreationExtras`
 *
 * @property extrasProducer Function0<CreationExtras?>? 提供 `CreationExtras` 的函数
 * @property activity ComponentActivity 所属活动
 */
class WordChatRoomActivityViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * 返回 `extrasProducer` 提供的或默认的 `CreationExtras`
     *
     * @return CreationExtras `extrasProducer` 提供的或默认的 `CreationExtras`
     */
    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall back to the activity's default extras, so the
        // return is never null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
