/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels resolved through it are kept
 * in the activity's store.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WordChatViewModelStore11(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
