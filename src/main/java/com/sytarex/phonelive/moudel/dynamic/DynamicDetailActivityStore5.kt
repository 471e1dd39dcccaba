/*
 * Returns the activity's ViewModel store on each call, letting ViewModel lookup read the store
 * lazily rather than at construction.
 */
package com.sytarex.phonelive.moudel.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class DynamicDetailActivityStore5(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
