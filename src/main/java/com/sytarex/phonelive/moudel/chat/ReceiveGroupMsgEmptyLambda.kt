/*
 * Supplies one shared no-argument callback whose invoke does nothing and returns Unit.
 */
package com.sytarex.phonelive.moudel.chat

import kotlin.jvm.internal.Lambda

internal object ReceiveGroupMsgEmptyLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
