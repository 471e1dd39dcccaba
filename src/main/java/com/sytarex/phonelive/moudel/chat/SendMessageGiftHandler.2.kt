/*
 * Continues a gift send after a message-status check: when the response's is_black flag is "0", it
 * asks the gift view model to send the gift to the activity's user, and on error code 666 offers a
 * recharge dialog.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog

class SendMessageGiftHandler(
    private val giftViewModel: GiftViewModel,
    private val info: GiftSendInfo,
    private val activity: WordChatRoomFullActivity,
    private val msgContent: String,
    private val extendedData: String,
) :
    (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
        // "0": the chat partner has not blocked the user
        if (it.is_black == "0") {
            // Success is handed to sendMessageGiftSuccess with the message text and extended data;
            // any flag other than "0" sends nothing and shows nothing.
            giftViewModel.sendGift(info, activity.userId, sendMessageGiftSuccess(activity, msgContent, extendedData), {
                // 666: diamond balance too low, offer a recharge
                if (it == 666) {
                    val dialog = PhotoDeleteDialog()
                    dialog.title = "充值"
                    dialog.desc = "账号钻石余额不足，是否前往充值？"
                    dialog.setCallBack(chargeConfirmAction(activity))
                    dialog.show(activity.supportFragmentManager, "wordChatActivity")
                }
            })
        }
    }
}
