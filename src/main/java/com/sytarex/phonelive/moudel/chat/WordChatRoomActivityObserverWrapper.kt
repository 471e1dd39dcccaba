/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each changed value
 * to it. Equality and hashing use the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class WordChatRoomActivityObserverWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate must
        // equal this one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
