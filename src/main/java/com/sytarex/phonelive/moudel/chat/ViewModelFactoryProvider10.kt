/*
 * Gives back the activity's default ViewModelProvider.Factory, looked up anew from the activity on
 * every invocation.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider10(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
