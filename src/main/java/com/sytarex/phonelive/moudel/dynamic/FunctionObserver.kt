/*
 * Each observed value goes straight to the wrapped function, which is also exposed as the
 * delegate.
 */
package com.sytarex.phonelive.moudel.dynamic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function type to satisfy an Android `Observer` callback.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is decided by the wrapped function, so a fresh wrapper around the same function
     * equals an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps equal wrappers consistent in hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
