/*
 * Applies a like or unlike result: posts an event carrying the result and the dynamic id, then
 * adjusts the like label's number and icon from its current text.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.sytarex.phonelive.event.TopicZanEvent
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike
import app.chat.EventBusHelper

internal class LikeResultHandler(
    private val activity: DynamicDetailActivity
) : (ResponseLike) -> Unit {

    override fun invoke(it: ResponseLike) {
        // 发布事件
        EventBusHelper.post(
            TopicZanEvent(
                it,
                activity.dynamicId
            )
        )

        // The label may hold non-numeric placeholder text, which gives null here.
        val likeNum = activity.binding.layoutAction.tvLike.text.toString().toIntOrNull()
        if (it.isLike) {
            // Example: "7" becomes "8"; a non-numeric label becomes "1".
            if (likeNum != null && likeNum >= 0) {
                activity.binding.layoutAction.tvLike.text = (likeNum + 1).toString()
            } else {
                activity.binding.layoutAction.tvLike.text = "1"
            }
            activity.binding.layoutAction.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                activity.likeDrawable, null, null, null
            )
        } else {
            // Example: "5" becomes "4", while "1", "0" or non-numeric text falls back to the
            // placeholder text.
            if (likeNum != null && likeNum > 1) {
                activity.binding.layoutAction.tvLike.text = (likeNum - 1).toString()
            } else {
                activity.binding.layoutAction.tvLike.text = "点赞"
            }
            activity.binding.layoutAction.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                activity.unLikeDrawable, null, null, null
            )
        }
    }
}
