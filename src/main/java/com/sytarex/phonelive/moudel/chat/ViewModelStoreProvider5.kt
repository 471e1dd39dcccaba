/*
 * Supplies the activity's ViewModelStore, looked up at call time rather than held as a field.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider5(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
