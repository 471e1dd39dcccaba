package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 默认Activity ViewModel Factory
 *
 * @property activity ComponentActivity 所属活动
 */
class WordChatRoomActivityViewModelsDefault1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * 默认Activity ViewModel Factory
     *
     * @return ViewModelProvider.Factory 默认Activity ViewModel Factory
     */
    override fun invoke(): ViewModelProvider.Factory {
        // This is read on each call rather than captured at construction, so the activity's
        // current factory is returned.
        return activity.defaultViewModelProviderFactory
    }
}
