package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认的 `Factory`
 *
 * @property activity ComponentActivity 所在的 `activity`
 */
class WordChatRoomActivityViewModelsDefault10(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * 获取默认的 `Factory`
     *
     * @return ViewModelProvider.Factory 默认的 `Factory`
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here, and the activity is asked for its default factory on every call.
        return activity.defaultViewModelProviderFactory
    }
}
