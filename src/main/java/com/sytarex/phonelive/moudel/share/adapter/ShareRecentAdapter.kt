/*
 * Binds each ZIM chat conversation into the shared avatar-and-name row, taking the image from the
 * conversation avatar URL.
 */
package com.sytarex.phonelive.moudel.share.adapter

import app.binding.ItemShareFansBinding
import app.imageloader.loadImg
import res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import im.zego.zim.entity.ZIMConversation

class ShareRecentAdapter :
    BaseBindingQuickAdapter<ZIMConversation, ItemShareFansBinding>(ItemShareFansBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: ZIMConversation) {
        holder.binding.ivAvatar.loadImg {
            data(item.conversationAvatarUrl)
            placeHolder(DrawableRes.avatarPlaceholder)
        }
        // The row shows the conversation's name, not a user nickname.
        holder.binding.tvNickname.text = item.conversationName

    }
}
