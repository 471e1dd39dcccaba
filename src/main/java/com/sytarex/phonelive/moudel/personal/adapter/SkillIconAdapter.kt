/*
 * Shows a list of image sources as icons, loading each string into the row's ivLogo view.
 */
package com.sytarex.phonelive.moudel.personal.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewPersonalSkillPictureBinding
import app.imageloader.loadImg

class SkillIconAdapter : BaseBindingQuickAdapter<String, ItemRecyclerviewPersonalSkillPictureBinding>(ItemRecyclerviewPersonalSkillPictureBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: String) {
        // An exception while loading one icon is only printed, so binding carries on and that row
        // gets no new image.
        try {
            holder.binding.ivLogo.loadImg { setModel(item) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
