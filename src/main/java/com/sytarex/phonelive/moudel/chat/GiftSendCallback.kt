/*
 * Routes a gift dialog's result by flag. Flag 0 opens the gift center and flag 1 opens the wallet,
 * both from the dialog's host activity. Flag 2 parses the JSON payload as a GiftSendInfo and sends
 * it as a gift message through the group chat activity. Any other flag does nothing.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.gift.GiftCenterActivity
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.mine.WalletActivity
import json.JsonHelper
import kotlin.jvm.internal.Lambda

class GiftSendCallback(private val dialog: GiftDialog, private val activity: WordChatGroupActivity) :
    Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(flag: Int, json: String) {
        if (flag == 0) {
            GiftCenterActivity.toGiftCenterActivity(dialog.requireActivity())
        } else if (flag == 1) {
            WalletActivity.toWalletActivity(dialog.requireActivity())
        } else if (flag == 2) {
            val giftSendInfo = JsonHelper.gson().adapter(GiftSendInfo::class.java).fromJson(json)
            // For example, number 3 and giftName Rose give the text 送你 3个Rose, and the extra
            // argument is ExtendedInfo(1, giftImg) serialized to JSON.
            activity.sendMessageGift(
                dialog.giftViewModel,
                giftSendInfo,
                "送你 ${giftSendInfo?.number}个${giftSendInfo?.giftName}",
                JsonHelper.gson().adapter(ExtendedInfo::class.java).toJson(ExtendedInfo(1, giftSendInfo?.giftImg))
            )
        }
    }
}
