/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than captured at construction.
 */
package com.sytarex.phonelive.moudel.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProvider10(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    public override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
