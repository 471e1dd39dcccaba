package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.ToastUtils

/**
 * 底部对话框的回调：提示信息并关闭上传对话框
 *
 * @property activity WordChatRoomActivity 所属活动
 */
class WordChatRoomActivityShowBottomDialog112(private val activity: WordChatRoomActivity) :
    Function1<String, Unit> {
    /**
     * 提示信息并关闭上传对话框
     *
     * @param it String 提示信息
     */
    override fun invoke(it: String) {
        // The text comes from the caller and is shown as given before the dialog closes.
        ToastUtils.showLong(it)
        activity.uploadDialog.dismiss()
    }
}
