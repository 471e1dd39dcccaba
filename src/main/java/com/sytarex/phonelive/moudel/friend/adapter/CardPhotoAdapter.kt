/*
 * Shows one photo slot per string, where an empty string stands for an unfilled slot.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemCardPhotoBinding

class CardPhotoAdapter :
    BaseBindingQuickAdapter<String, ItemCardPhotoBinding>(ItemCardPhotoBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: String
    ) {
        holder.binding.apply {
            ivPhoto.loadImg {
                // An empty item loads the emptyPhoto drawable instead, and the delete icon below
                // is hidden for that same case, so only slots holding a photo offer removal.
                model(item.ifEmpty { DrawableRes2.emptyPhoto })
            }
            ivDelete.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
