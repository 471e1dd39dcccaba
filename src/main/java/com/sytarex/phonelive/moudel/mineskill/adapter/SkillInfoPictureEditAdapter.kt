/*
 * Shows each skill picture entry as an image, loading its picture field through the image loader
 * with the general placeholder until the image arrives.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import app.imageloader.loadImg
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewSkillpictureBinding
import com.sytarex.phonelive.moudel.mineskill.bean.SkillPictureList

class SkillInfoPictureEditAdapter :
    BaseBindingQuickAdapter<SkillPictureList, ItemRecyclerviewSkillpictureBinding>(ItemRecyclerviewSkillpictureBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: SkillPictureList) {
        // Only the entry's picture field is read; no other field of the entry reaches the row.
        holder.binding.ivPicture.loadImg {
            setModel(item.picture)
            setPlaceholder(DrawableRes.placeholderImage)
        }
    }


}
