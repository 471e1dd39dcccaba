/*
 * Gives the activity's ViewModelStore, fetched from the activity each time this is called.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider14(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
