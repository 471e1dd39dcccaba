/*
 * Returns the activity's ViewModelStore each time it is invoked. The store is read at call time,
 * not when this object is constructed.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * WordChatRoomActivityViewModelsDefault14类实现Function0<ViewModelStore>，用于获取Activity的ViewModelStore
 *
 * @property activity ComponentActivity 表示要获取ViewModelStore的Activity
 */
class WordChatRoomActivityViewModelsDefault14(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * 获取Activity的ViewModelStore
     *
     * @return ViewModelStore 返回Activity的ViewModelStore
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
