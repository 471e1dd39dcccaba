/*
 * Binds each ZIMFriendInfo to one friend row built from ItemImFriendBinding. The avatar URL is
 * loaded through loadImg, showing the default avatar as placeholder, and the user name fills the
 * name text.
 */
package com.sytarex.phonelive.moudel.message.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemImFriendBinding
import im.zego.zim.entity.ZIMFriendInfo
import app.imageloader.loadImg
import app.res.DrawableRes2

class IMFriendAdapter : BaseBindingQuickAdapter<ZIMFriendInfo, ItemImFriendBinding>(ItemImFriendBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: ZIMFriendInfo
    ) {
        holder.binding.ivAvatar.loadImg {
            model = item.userAvatarUrl
            placeholder = DrawableRes2.defaultAvatar
        }
        holder.binding.nameText.text = item.userName
    }
}
