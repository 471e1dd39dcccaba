package com.sytarex.phonelive.moudel.message.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemMessagePreviewBinding
import com.sytarex.phonelive.moudel.message.bean.ZIMConversationWrapper
import com.sytarex.phonelive.utils.toDateStringChatTime
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import android.view.View

/**
 * Each row previews one conversation: avatar, name, a label for its last message, time, unread
 * badge and pin state.
 */
class MessagePreviewAdapter : BaseBindingQuickAdapter<ZIMConversationWrapper, ItemMessagePreviewBinding>(
    ItemMessagePreviewBinding::inflate
) {
    /**
     * Resolved on the first bind, then reused for every later row.
     */
    private val topBg by lazy {
        ContextCompat.getColor(Utils.getApp(), ColorRes.pinnedBackground)
    }
    override fun convert(holder: BindingQuickHolder, item: ZIMConversationWrapper) {
        val binding = holder.binding
        binding.ivAvatar.loadImg {
            model = item.conversation.conversationAvatarUrl
            placeholder = DrawableRes2.defaultAvatar
        }
        binding.title.text = item.conversation.conversationName

        // Text messages show their own text. Video, voice, image, revoke and custom subtypes 1, 2,
        // 3 and 10 map to fixed bracketed labels.
        val message = item.conversation.lastMessage
        if (message is ZIMTextMessage) {
            binding.messageText.text = message.message
        } else if (message is ZIMVideoMessage) {
            binding.messageText.text = "[视频]"
        } else if (message is ZIMAudioMessage) {
            binding.messageText.text = "[语音]"
        } else if (message is ZIMImageMessage) {
            binding.messageText.text = "[图片]"
        } else if (message is ZIMCustomMessage){
            when (message.subType) {
                1 -> {
                    binding.messageText.text = "[礼物]"
                }
                2 -> {
                    binding.messageText.text = "[动态分享]"
                }
                3 -> {
                    binding.messageText.text = "[表情]"
                }
                10 -> {
                    binding.messageText.text = "[游戏名片]"
                }
            }
        } else if (message is ZIMRevokeMessage) {
            binding.messageText.text = "[撤回了一条消息]"
        }

        binding.time.text = message.timestamp.toDateStringChatTime(false)

        // The badge is hidden at zero, so a recycled row never keeps an old count.
        if (item.conversation.unreadMessageCount == 0) {
            binding.unreadCount.visibility = View.GONE
        } else {
            binding.unreadCount.visibility = View.VISIBLE
            binding.unreadCount.text = item.conversation.unreadMessageCount.toString()
        }

        binding.pinText.text = if (item.conversation.isPinned) "取消置顶" else "置顶"
        // 置顶背景
        if(item.conversation.isPinned){
            binding.pinText.text = "取消置顶"
            binding.background.setBackgroundColor(topBg)
        }else{
            binding.pinText.text = "置顶"
            binding.background.setBackgroundColor(Color.WHITE)
        }
    }
}
