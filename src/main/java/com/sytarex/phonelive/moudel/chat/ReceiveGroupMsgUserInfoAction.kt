/*
 * Callback that receives a ZIMUserInfo, ignores it and does nothing.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMUserInfo

internal object ReceiveGroupMsgUserInfoAction : (ZIMUserInfo) -> Unit {
    override fun invoke(it: ZIMUserInfo) {
    }
}
