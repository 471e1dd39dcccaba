/*
 * Adapts a plain function into a lifecycle Observer, so a lambda can be registered and later
 * matched for removal.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; equality and hash follow the wrapped function.
internal class WordChatRoomFullActivityObserver(
  private val `function`: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  /**
   * Each change is passed unchanged to the wrapped function.
   */
  public override fun onChanged(`value`: Any?): Unit = function(`value`)

  public override fun equals(other: Any?): Boolean {
    val thisFunction = getFunctionDelegate()
    // Only another Observer that is also a FunctionAdapter can be equal. It is equal when it wraps
    // the same delegate.
    val thatFunction = if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else return false
    return thisFunction == thatFunction
  }

  /**
   * The hash comes from the delegate, so it stays consistent with equals.
   */
  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
