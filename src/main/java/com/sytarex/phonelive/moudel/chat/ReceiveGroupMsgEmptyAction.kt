/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.sytarex.phonelive.moudel.chat

internal object ReceiveGroupMsgEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
