/*
 * Handles the server's reply for a gift message. Only when is_black equals "0" does it ask
 * GiftViewModel to send the gift to the chat partner. It passes SendMessageGiftSendAction to send
 * the text, and SendMessageGiftRechargeCallback to handle status codes.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal class SendMessageGiftUpdateCallback(
    private val giftViewModel: GiftViewModel,
    private val info: GiftSendInfo?,
    private val activity: WordChatGroupActivity,
    private val msgContent: String,
    private val extendedData: String?
) : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
        // Any other value, including null, skips the gift completely, so no gift or text is sent.
        when (it.is_black) {
            "0" -> {
                giftViewModel.sendGift(
                    info,
                    activity.userId,
                    SendMessageGiftSendAction(activity, msgContent, extendedData),
                    SendMessageGiftRechargeCallback(activity)
                )
            }
        }
    }
}
