/*
 * Binds each FollowBean into the same share-list row as the fans list, loading the small avatar
 * and setting the nickname.
 */
package com.sytarex.phonelive.moudel.share.adapter

import app.binding.ItemShareFansBinding
import app.imageloader.loadImg
import res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.mine.bean.FollowBean

class ShareFollowAdapter :
    BaseBindingQuickAdapter<FollowBean, ItemShareFansBinding>(ItemShareFansBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: FollowBean) {
        holder.binding.ivAvatar.loadImg {
            data(item.avatar_small)
            placeHolder(DrawableRes.avatarPlaceholder)
        }
        holder.binding.tvNickname.text = item.nickname

    }
}
