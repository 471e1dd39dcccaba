/*
 * Binds user evaluation items into comment rows with avatar, nickname, content, labels and a
 * formatted creation time, and makes the avatar open that user's PersonalDetailActivity. Any
 * exception during binding is printed and leaves the row partly filled.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.imageloader.loadImg
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewGamehomeCommentBinding
import com.sytarex.phonelive.moudel.friend.bean.UserEvaluateItem
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.toDateString2

class GameHomeCommentAdapter :
    BaseBindingQuickAdapter<UserEvaluateItem, ItemRecyclerviewGamehomeCommentBinding>(
        ItemRecyclerviewGamehomeCommentBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: UserEvaluateItem
    ) {
        try {
            holder.binding.run {
                ivAvatar.loadImg { model(item.avatar_small) }
                tvNickname.text = item.nickname
                tvContent.text = item.content
                // Comma-separated labels are spaced out, e.g. "fun,kind" becomes "fun  kind".
                tvLabel.text = item.label.replace(",", "  ")
                tvTime.text = item.create_time.toDateString2()
                ivAvatar.setOnClickListener {
                    // The uid is passed as a string through the activity's companion extension on
                    // the context.
                    with(PersonalDetailActivity) { context.toPersonalDetailActivity(
                        item.uid.toString()
                    ) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
