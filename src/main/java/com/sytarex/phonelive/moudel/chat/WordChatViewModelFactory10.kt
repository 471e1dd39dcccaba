/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, acting as a
 * deferred factory supplier for ViewModel creation.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WordChatViewModelFactory10(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
