/*
 * Dialog choice handler: choice 0 opens the wallet screen from the chat activity, while other
 * choices and the text argument are ignored.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.mine.WalletActivity

class GiftRechargeDialogCallback(private val activity: WordChatRoomActivity): Function2<Int, String, Unit> {
    override fun invoke(choice: Int, text: String) {
        when(choice){
            0->{
                WalletActivity.toWalletActivity(activity)
            }
        }
    }
}
