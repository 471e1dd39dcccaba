/*
 * Reacts to a status code from a gift send. Code 666 shows a dialog reporting an insufficient
 * diamond balance and offering to recharge. SendMessageGiftDialogCallback then handles the
 * dialog's answer.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog

internal class SendMessageGiftRechargeCallback(
    private val activity: WordChatGroupActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        when (i) {
            // Only 666 is matched, so any other code, such as 0 or 1, is silently ignored.
            666 -> {
                val dialog = PhotoDeleteDialog()
                dialog.title = "充值"
                dialog.desc = "账号钻石余额不足，是否前往充值？"
                dialog.callBack = SendMessageGiftDialogCallback(dialog)
                // The dialog is shown on the fragment manager of the host returned by
                // requireActivity(), under a fixed tag.
                val supportFragmentManager = activity.requireActivity().supportFragmentManager
                dialog.show(supportFragmentManager, "wordChatActivity")
            }
        }
    }
}
