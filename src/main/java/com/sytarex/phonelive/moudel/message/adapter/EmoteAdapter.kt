/*
 * Shows each EmoteEntity as a picture in the emote item, loading the icon through the image
 * loader.
 */
package com.sytarex.phonelive.moudel.message.adapter

import app.imageloader.loadImg
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemEmoteBinding
import com.sytarex.phonelive.db.message.EmoteEntity

class EmoteAdapter : BaseBindingQuickAdapter<EmoteEntity, ItemEmoteBinding>(ItemEmoteBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: EmoteEntity) {
        holder.binding.emote.loadImg {
            // No placeholder is set, so the cell stays empty until the image arrives.
            setModel(item.icon)
        }
    }
}
