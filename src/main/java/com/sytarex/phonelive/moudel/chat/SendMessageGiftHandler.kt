/*
 * Runs on the reply to a pre-send update. When is_black is "0" it sends the gift through the view
 * model, and only after that succeeds does it send the text with ZimChatManager. The send's first
 * callback appends the message, clears the input and scrolls; the second reassigns the reference
 * and redraws the list. A gift failure with code 666 opens a recharge dialog instead.
 */
package com.sytarex.phonelive.moudel.chat

import app.chat.ZimChatManager
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMMessageType
import kotlin.jvm.internal.Ref

/**
 * 消息发送礼物处理类
 */
class SendMessageGiftHandler(
    private val giftViewModel: GiftViewModel,
    private val info: GiftSendInfo?,
    private val activity: WordChatActivity,
    private val msgContent: String,
    private val extendedData: String?
) : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
        with(activity) {
            // Any other is_black value skips both the gift and the message and shows no notice.
            if (it.is_black == "0") {
                giftViewModel.sendGift(info, userId, {
                    // 发送成功后发送消息
                    val message: Ref.ObjectRef<ZIMMessage> = Ref.ObjectRef()
                    message.element = ZIMMessage(ZIMMessageType.TEXT)
                    ZimChatManager.sendTextMessage(userId, msgContent, extendedData, {
                        message.element = it
                        messageAdapter?.addData(message.element)
                        binding.etContent.text?.clear()
                        binding.recyclerView.smoothScrollToPosition(messageAdapter?.data?.size ?: 0)
                    }, { resultItem, result ->
                        message.element = resultItem
                        // The result value is ignored here, so unlike SendMessageResultHandler
                        // nothing is uploaded after this send.
                        messageAdapter?.notifyDataSetChanged()
                    })
                }, {
                    // The failure callback gets an int code; only 666 is handled, and every other
                    // code shows nothing.
                    if (it == 666) {
                        //余额不足
                        val photoDeleteDialog = PhotoDeleteDialog()
                        photoDeleteDialog.title = "充值"
                        photoDeleteDialog.desc = "账号钻石余额不足，是否前往充值？"
                        // Only code 0 from the dialog opens the wallet screen; other codes do
                        // nothing here.
                        photoDeleteDialog.setCallBack { code, _ ->
                            if (code == 0) {
                                WalletActivity.toWalletActivity(this)
                            }
                        }
                        photoDeleteDialog.show(supportFragmentManager, "wordChatActivity")
                    }
                })
            }
        }
    }
}
