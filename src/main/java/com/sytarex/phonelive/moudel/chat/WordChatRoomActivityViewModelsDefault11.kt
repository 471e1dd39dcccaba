package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 默认Activity ViewModelStore
 *
 * @property activity ComponentActivity Activity
 */
class WordChatRoomActivityViewModelsDefault11(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * 默认Activity ViewModelStore
     *
     * @return ViewModelStore 默认Activity ViewModelStore
     */
    override fun invoke(): ViewModelStore {
        // This ties ViewModel lifetime to this activity's store, so ViewModels live and are
        // cleared with the activity's store.
        return activity.viewModelStore
    }
}
