/*
 * Switches the chat screen into its unavailable state: closes the upload dialog, sets the
 * activity's isNotAvailable flag, shows the layoutBottomNot bar and hides the normal bottom bar
 * and input area.
 */
package com.sytarex.phonelive.moudel.chat

import android.view.View
import app.binding.WordChatRoomFullBinding

class UnavailableBottomAction(
    private val activity: WordChatRoomFullActivity,
) : () -> Unit {
    override fun invoke() {
        activity.uploadDialog.dismiss()
        activity.isNotAvailable = true
        (activity.binding as WordChatRoomFullBinding).layoutBottomNot.visibility = View.VISIBLE
        (activity.binding as WordChatRoomFullBinding).layoutBottom.visibility = View.GONE
        (activity.binding as WordChatRoomFullBinding).layoutInput.visibility = View.GONE
    }
}
