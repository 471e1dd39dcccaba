package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 根据[extrasProducer]或[activity]获取[CreationExtras]
 *
 * @property extrasProducer Function0<CreationExtras?>? 创建额外信息的生产者
 * @property activity ComponentActivity 窗口
 */
class WordChatRoomActivityViewModelsDefault12(
    private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * 获取额外信息
     *
     * @return CreationExtras 额外信息
     */
    override fun invoke(): CreationExtras {
        // Producer output wins when non-null. Otherwise the activity's defaults apply, so callers
        // always receive usable extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
