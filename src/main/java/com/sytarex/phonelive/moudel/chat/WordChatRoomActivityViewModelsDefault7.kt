package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认的 ViewModel Factory
 *
 * @property activity ComponentActivity 所在的 `activity`
 */
class WordChatRoomActivityViewModelsDefault7(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * 获取默认的 ViewModel Factory
     *
     * @return ViewModelProvider.Factory 默认的 ViewModel Factory
     */
    override fun invoke(): ViewModelProvider.Factory {
        // No custom factory is supplied, so ViewModels are built by the activity's default factory
        // on every call.
        return activity.defaultViewModelProviderFactory
    }
}
