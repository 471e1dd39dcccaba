/*
 * Handles the choice made in the recharge dialog. Choice 0 opens the wallet screen from the
 * dialog's host activity, and any other choice does nothing.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog

internal class SendMessageGiftDialogCallback(
    private val dialog: PhotoDeleteDialog
) : (Int, String) -> Unit {
    override fun invoke(i: Int, s: String) {
        if (i == 0) {
            WalletActivity.toWalletActivity(dialog.requireActivity())
        }
    }
}
