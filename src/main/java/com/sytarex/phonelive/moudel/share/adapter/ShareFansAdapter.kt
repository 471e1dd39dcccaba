/*
 * Binds each FansBean into the shared share-list row layout, loading the small avatar into the
 * image view and setting the nickname.
 */
package com.sytarex.phonelive.moudel.share.adapter

import app.binding.ItemShareFansBinding
import app.imageloader.loadImg
import res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.mine.bean.FansBean

class ShareFansAdapter :
    BaseBindingQuickAdapter<FansBean, ItemShareFansBinding>(ItemShareFansBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: FansBean) {
        holder.binding.ivAvatar.loadImg {
            data(item.avatar_small)
            // The placeholder drawable is set in the same loadImg block as the avatar data.
            placeHolder(DrawableRes.avatarPlaceholder)
        }
        holder.binding.tvNickname.text = item.nickname

    }
}
