/*
 * Shows each EmoteClassEntity as its icon image, giving one cell per emote class in the class
 * strip.
 */
package com.sytarex.phonelive.moudel.message.adapter

import app.imageloader.loadImg
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemEmoteClassBinding
import com.sytarex.phonelive.db.message.EmoteClassEntity

class EmoteClassAdapter : BaseBindingQuickAdapter<EmoteClassEntity, ItemEmoteClassBinding>(ItemEmoteClassBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: EmoteClassEntity) {
        holder.binding.classIcon.loadImg {
            // This image load has no placeholder, so an unloaded icon leaves the cell blank.
            setModel(item.icon)
        }
    }
}
