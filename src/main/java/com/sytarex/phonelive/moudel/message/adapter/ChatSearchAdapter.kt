/*
 * Fills the black-list item layout with MessageUserInfo rows for chat search, showing the nickname
 * and the small avatar.
 */
package com.sytarex.phonelive.moudel.message.adapter

import androidx.core.view.isVisible
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemBlackListBinding
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfo

class ChatSearchAdapter : BaseBindingQuickAdapter<MessageUserInfo, ItemBlackListBinding>(
    ItemBlackListBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: MessageUserInfo) {
        // The state view is hidden on every row, since these rows carry no state.
        holder.binding.tvState.isVisible = false
        holder.binding.descText.text = item.nickname
        holder.binding.ivAvatar.loadImg {
            setModel(item.avatar_small)
            // The default avatar stands in while avatar_small loads.
            setPlaceholder(DrawableRes2.defaultAvatar)
        }
    }
}
