/*
 * Binds friend records into rows with avatar (placeholder used both while loading and on error),
 * nickname, signature, and a badge whose visibility follows isReal(), set on every bind.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemFriendBinding
import com.sytarex.phonelive.moudel.mine.bean.FriendBean
import app.imageloader.loadImg
import app.res.DrawableRes2

class MyFriendAdapter : BaseBindingQuickAdapter<FriendBean, ItemFriendBinding>(ItemFriendBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: FriendBean) {
        holder.binding.ivAvatar.loadImg {
            model = item.avatar_small
            errorImage = DrawableRes2.PLACEHOLDER
            placeholder = DrawableRes2.PLACEHOLDER
        }
        holder.binding.leftLabel.text = item.nickname
        holder.binding.rightLabel.text = item.signature
        holder.binding.ivReal.isVisible = item.isReal()

    }
}
