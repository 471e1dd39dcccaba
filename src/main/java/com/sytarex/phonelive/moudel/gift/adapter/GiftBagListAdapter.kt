/*
 * Binds one gift bag entry per row: icon, name, price with a fixed unit suffix, a quantity line
 * and the selected state, using the same row layout as GiftListAdapter.
 */
package com.sytarex.phonelive.moudel.gift.adapter

import android.view.View
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemGiftListBinding
import com.sytarex.phonelive.moudel.gift.bean.GiftBag
import app.imageloader.loadImg

class GiftBagListAdapter :
    BaseBindingQuickAdapter<GiftBag, ItemGiftListBinding>(ItemGiftListBinding::inflate) {


    override fun convert(holder: BindingQuickHolder, item: GiftBag) {
        holder.binding.ivGift.loadImg {
            setModel(item.image)
        }
        holder.binding.tvName.text = item.name
        holder.binding.tvPrice.text = "${item.price} 钻石"
        // The count view is made visible on every bind because this row layout is shared with
        // GiftListAdapter, which never sets it.
        holder.binding.tvNumber.visibility = View.VISIBLE
        holder.binding.tvNumber.text = "数量：${item.number}"
        // Selection is only read from item.isSelect here, so a change shows up only after the item
        // is updated and its row rebound.
        holder.binding.layoutSelect.isSelected = item.isSelect
    }
}
