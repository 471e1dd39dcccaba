/*
 * Binds each PhotoBean in the list to an item view by loading the bean's thumb value into that
 * row's ivPhoto image view.
 */
package com.sytarex.phonelive.moudel.personal.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemPersonalPhotoBinding
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import app.imageloader.loadImg

class PersonalPhotoAdapter : BaseBindingQuickAdapter<PhotoBean, ItemPersonalPhotoBinding>(ItemPersonalPhotoBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: PhotoBean) {
        holder.binding.ivPhoto.loadImg { setModel(item.thumb) }
    }
}
