/*
 * Handles a status code from the gift view model's send call: code 666 shows a recharge
 * confirmation dialog on the chat activity, and every other code does nothing.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog

class GiftRechargeClickLambda(
    private val activity: WordChatRoomActivity
) : Function1<Int, Unit> {
    override fun invoke(code: Int) {
        when(code){
            // Not enough balance: offer to go to the wallet
            666->{
                PhotoDeleteDialog().apply {
                    title = "充值"
                    desc = "账号钻石余额不足，是否前往充值？"
                    // The label this@GiftRechargeClickLambda is needed because inside apply a
                    // plain this is the dialog; the callback gets the chat activity so choice 0
                    // can open the wallet.
                    setCallBack(GiftRechargeDialogCallback(this@GiftRechargeClickLambda.activity))
                }.show(activity.supportFragmentManager,"wordChatActivity")
            }
        }
    }
}
