/*
 * Supplies one shared callback that takes a ZIMUserInfo, ignores it and returns Unit.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMUserInfo

import kotlin.jvm.internal.Lambda

internal object ReceiveGroupMsgUserInfoLambda : Lambda<Unit>(1), (ZIMUserInfo) -> Unit {
    override fun invoke(p1: ZIMUserInfo) {
    }
}
