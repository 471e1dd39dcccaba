/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked. The property
 * is read at call time, not when this object is constructed.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ActivityViewModel的默认工厂
 *
 * @property activity ComponentActivity 所属Activity
 */
class WordChatRoomActivityViewModelsDefault13(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * ActivityViewModel的默认工厂
     *
     * @return ViewModelProvider.Factory ActivityViewModel的默认工厂
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
