/*
 * Binds photo strings into feedback cells, where the empty string stands for the add-photo slot.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemCardPhotoBinding
import app.imageloader.loadImg

class FeedbackPhotoAdapter :
    BaseBindingQuickAdapter<String, ItemCardPhotoBinding>(ItemCardPhotoBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: String) {
        // An empty item is the "add photo" slot
        holder.binding.ivPhoto.loadImg {
            // ifEmpty yields either the string itself or a drawable resource id, so the loader
            // gets either the given path or a local drawable.
            model = item.ifEmpty { R.drawable.ic_add_photo }
        }
        holder.binding.ivDelete.isVisible = item.isNotEmpty()
    }
}
