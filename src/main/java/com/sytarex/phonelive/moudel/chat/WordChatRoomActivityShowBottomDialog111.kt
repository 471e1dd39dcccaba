/*
 * Closes the upload dialog and puts the chat screen into its unavailable state. It sets the flag,
 * shows the unavailable bottom layout, and hides the normal bottom and input layouts.
 */
package com.sytarex.phonelive.moudel.chat

import android.view.View

/**
 * 底部对话框的回调：关闭上传对话框并切换为不可用布局
 *
 * @property activity WordChatRoomActivity 所属活动
 */
class WordChatRoomActivityShowBottomDialog111(private val activity: WordChatRoomActivity) :
    Function0<Unit> {
    /**
     * 关闭上传对话框，显示不可用布局，隐藏底部和输入布局
     */
    override fun invoke() {
        activity.uploadDialog.dismiss()
        activity.isNotAvailable = true
        activity.binding.layoutBottomNot.visibility = View.VISIBLE
        activity.binding.layoutBottom.visibility = View.GONE
        activity.binding.layoutInput.visibility = View.GONE
    }
}
