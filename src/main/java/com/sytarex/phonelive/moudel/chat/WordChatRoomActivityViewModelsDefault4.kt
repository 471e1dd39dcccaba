package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认的 `Factory`
 *
 * @property activity ComponentActivity activity
 */
class WordChatRoomActivityViewModelsDefault4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * `Factory`
     *
     * @return ViewModelProvider.Factory `Factory`
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is fetched on each call, not stored, so it always reflects the activity's
        // current default.
        return activity.defaultViewModelProviderFactory
    }
}
