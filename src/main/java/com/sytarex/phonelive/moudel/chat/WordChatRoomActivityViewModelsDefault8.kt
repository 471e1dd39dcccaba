package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取默认的 ViewModel Store
 *
 * @property activity ComponentActivity 所在的 `activity`
 */
class WordChatRoomActivityViewModelsDefault8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * 获取默认的 ViewModel Store
     *
     * @return ViewModelStore 默认的 ViewModel Store
     */
    override fun invoke(): ViewModelStore {
        // This store is scoped to the activity. ViewModels kept here outlive configuration changes
        // but not the activity itself.
        return activity.viewModelStore
    }
}
