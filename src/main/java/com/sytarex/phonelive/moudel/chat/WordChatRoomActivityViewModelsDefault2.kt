package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 默认Activity ViewModel Store
 *
 * @property activity ComponentActivity 所属活动
 */
class WordChatRoomActivityViewModelsDefault2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * 默认Activity ViewModel Store
     *
     * @return ViewModelStore 默认Activity ViewModel Store
     */
    override fun invoke(): ViewModelStore {
        // ViewModels kept here share the activity's store and survive configuration changes along
        // with it.
        return activity.viewModelStore
    }
}
