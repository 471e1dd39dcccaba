/*
 * Shows each string as an image in the same item layout as the picture edit list, and uses the
 * string itself as the model to load.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import app.imageloader.loadImg
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewSkillpictureBinding

class SkillPictureAdapter :
    BaseBindingQuickAdapter<String, ItemRecyclerviewSkillpictureBinding>(ItemRecyclerviewSkillpictureBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: String) {
        holder.binding.ivPicture.loadImg {
            setModel(item)
            // Uses the picture placeholder rather than the general one.
            setPlaceholder(DrawableRes.picturePlaceholder)
        }
    }

}
