/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, so a null result or one of
 * any other type fails with an exception.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer2(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>( 0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
