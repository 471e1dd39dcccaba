/*
 * Binds each PhotoBean in the nested grid by loading its thumb with a center crop and setting the
 * result as the view's background. The view's tag records which thumb it last requested, so a late
 * result for a recycled view is dropped.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemSameFriendImgBinding
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import app.imageloader.loadImageWithCallbacks
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SameFriendPhotoAdapter : BaseBindingQuickAdapter<PhotoBean, ItemSameFriendImgBinding>(ItemSameFriendImgBinding::inflate) {

    override fun convert(holder: BaseBindingQuickAdapter<PhotoBean, ItemSameFriendImgBinding>.BindingQuickHolder, item: PhotoBean) {
        // Clearing the background first stops a recycled cell from showing the previous photo
        // while the new one loads.
        holder.binding.ivImg.setBackgroundDrawable(null)
        holder.binding.ivImg.loadImageWithCallbacks(
            {

                // The tag is set before the load starts, so the final callback compares against
                // the most recent request for this view.
                holder.binding.ivImg.tag = item.thumb

                transformations.add(CenterCrop())

                setModel(item.thumb)
            },
            {
            },
            {
            },
            { img ->
                // The view may have been recycled for another photo meanwhile
                if (holder.binding.ivImg.tag == item.thumb) {
                    holder.binding.ivImg.setBackgroundDrawable(img)
                }
            }
        )
    }

}
