/*
 * Binds one gift per row: its image, name, price with a fixed unit suffix and the selected state.
 * The quantity view in the shared row layout is never set here.
 */
package com.sytarex.phonelive.moudel.gift.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemGiftListBinding
import com.sytarex.phonelive.moudel.gift.bean.GiftEntity
import app.imageloader.loadImg

class GiftListAdapter :
    BaseBindingQuickAdapter<GiftEntity, ItemGiftListBinding>(ItemGiftListBinding::inflate) {


    override fun convert(holder: BindingQuickHolder, item: GiftEntity) {
        holder.binding.ivGift.loadImg {
            setModel(item.image)
        }
        holder.binding.tvName.text = item.name
        holder.binding.tvPrice.text = "${item.price} 钻石"
        // The whole row's selected look follows item.isSelect, so a new selection needs the item
        // updated and its row rebound.
        holder.binding.layoutSelect.isSelected = item.isSelect
    }
}
