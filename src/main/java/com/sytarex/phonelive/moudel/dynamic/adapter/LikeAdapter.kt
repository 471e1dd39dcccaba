/*
 * Shows each LikeBean as an avatar-only row, loading the item's small avatar URL into the row's
 * image view with a placeholder drawable until the image arrives.
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import app.binding.ItemDynamicLikeBinding
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.dynamic.bean.LikeBean

class LikeAdapter:
    BaseBindingQuickAdapter<LikeBean, ItemDynamicLikeBinding>(ItemDynamicLikeBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: LikeBean
    ) {
        holder.binding.ivAvatar.loadImg {
            setModel(item.avatar_small)
            setPlaceholder(DrawableRes2.avatarPlaceholder)
        }
    }
}
