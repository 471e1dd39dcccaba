/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * from the activity at that moment.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
