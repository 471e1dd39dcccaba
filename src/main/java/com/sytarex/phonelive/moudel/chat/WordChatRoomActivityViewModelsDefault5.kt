package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取 `ViewModelStore`
 *
 * @property activity ComponentActivity activity
 */
class WordChatRoomActivityViewModelsDefault5(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * 获取`ViewModelStore`
     *
     * @return ViewModelStore `ViewModelStore`
     */
    override fun invoke(): ViewModelStore {
        // This uses the activity's own store, so ViewModels obtained through it are shared across
        // this activity.
        return activity.viewModelStore
    }
}
