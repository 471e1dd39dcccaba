/*
 * Supplies CreationExtras for a ViewModel lookup. It returns what the optional extrasProducer
 * gives, and falls back to the activity's default extras when the producer is missing or returns
 * null.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class WordChatCreationExtras12(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if (factoryPromise != null) {
            factoryPromise
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
