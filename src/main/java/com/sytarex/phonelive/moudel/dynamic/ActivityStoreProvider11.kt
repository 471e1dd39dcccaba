/*
 * Returns the activity's ViewModelStore, looked up on each call so it is read lazily.
 */
package com.sytarex.phonelive.moudel.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider11(private val activity: ComponentActivity) : () -> ViewModelStore {

    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
