/*
 * Opens the wallet screen from the chat room only when the callback reports code 0.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.mine.WalletActivity

class GiftWalletResultCallback(private val activity: WordChatRoomFullActivity) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        if (code == 0) {
            WalletActivity.toWalletActivity(activity)
        }
    }
}
