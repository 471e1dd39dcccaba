/*
 * Continues a gift send once the update response arrives: only when is_black equals the string "0"
 * does it call the gift view model, with GiftSendLambda and GiftRechargeClickLambda as its
 * callbacks; any other value sends nothing.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

class GiftUpdateLambda(
    private val giftViewModel: GiftViewModel,
    private val info: GiftSendInfo,
    private val activity: WordChatRoomActivity,
    private val msgContent: String,
    private val extendedData: String
) : Function1<UpdateMessageResponse, Unit> {
    override fun invoke(it: UpdateMessageResponse) {
        if (it.is_black == "0") {
            giftViewModel.sendGift(
                info,
                activity.userId,
                GiftSendLambda(activity, msgContent, extendedData),
                GiftRechargeClickLambda(activity)
            )

        }
    }
}
