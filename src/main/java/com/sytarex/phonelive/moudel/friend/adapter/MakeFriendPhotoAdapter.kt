/*
 * Loads each PhotoBean's thumb, or its play value when thumb is null or empty, center-cropped into
 * the item's background. The url is stored as the view's tag before loading, so a finished load is
 * applied only if the holder was not rebound to another url.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.binding.ItemSameFriendImgBinding
import app.imageloader.loadImageWithCallbacks
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean

class MakeFriendPhotoAdapter : BaseBindingQuickAdapter<PhotoBean, ItemSameFriendImgBinding>(ItemSameFriendImgBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: PhotoBean) {
        var url = item.thumb
        if (url.isNullOrEmpty()) {
            url = item.play
        }
        // Clears the old background so a reused view does not show a previous photo while the new
        // one loads.
        holder.binding.ivImg.setBackgroundDrawable(null)
        holder.binding.ivImg.loadImageWithCallbacks(
            {
                holder.binding.ivImg.tag = url
                transformations.add(CenterCrop())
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
