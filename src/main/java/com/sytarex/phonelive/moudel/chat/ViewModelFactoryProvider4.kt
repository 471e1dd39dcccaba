/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, taken from the activity
 * when invoked, not stored.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
