package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.databinding.ItemMakeFriendImgBinding
import app.imageloader.loadImageWithCallbacks
import c4.k_2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean

class MakeFriendPhotoAdapter : BaseBindingQuickAdapter<PhotoBean, ItemMakeFriendImgBinding>(ItemMakeFriendImgBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: PhotoBean) {
        // The thumbnail is used first, falling back to play when thumb is null or empty.
        var url = item.thumb
        if (url.isNullOrEmpty()) {
            url = item.play
        }
        holder.binding.ivImg.loadImageWithCallbacks(
            {
                // The tag records which url this view is loading, so the callback can skip a
                // result that arrives after the holder was rebound.
                holder.binding.ivImg.tag = url
                transformations.add(k_2())
                setModel(url)
            },
            {},
            {},
            {
                // Only apply the image if the view still belongs to this url
                if (holder.binding.ivImg.tag == url) {
                    holder.binding.ivImg.setBackgroundDrawable(it)
                }
            }
        )
    }
}
