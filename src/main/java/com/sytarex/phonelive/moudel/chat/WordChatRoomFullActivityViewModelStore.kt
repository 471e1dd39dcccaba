/*
 * Returns the activity's view-model store when invoked, so the store is read at call time, not at
 * construction.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class WordChatRoomFullActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
