/*
 * Binds each mineSkill into a skill row with a thumbnail, the name, a price line, and a switch and
 * status label that are both driven by the switch field.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import androidx.core.view.isGone
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewMineskillBinding
import com.sytarex.phonelive.moudel.mineskill.bean.mineSkill

/**
 * 我的技能adapter
 */
class MineSkillAdapter :
    BaseBindingQuickAdapter<mineSkill, ItemRecyclerviewMineskillBinding>(ItemRecyclerviewMineskillBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: mineSkill) {
        holder.binding.ivAvatar.loadImg {
            this.model = item.thumb
            this.placeholder = DrawableRes2.placeholder
        }
        holder.binding.nameText.text = item.name
        // is_complete is compared as the string "1"; only then is the price shown with its unit
        // and method, so price 20 gives "20钻/" followed by the method, in the complete colour.
        if (item.is_complete == "1") {
            holder.binding.priceText.text = "${item.price}钻/${item.method}"
            holder.binding.priceText.setTextColor(this.context.getColor(ColorRes.completeText))
        } else {
            holder.binding.priceText.text = "待完善信息"
            holder.binding.priceText.setTextColor(this.context.getColor(ColorRes.incompleteText))
        }
        // Any switch value other than 1, including 0, leaves the switch off and shows the closed
        // label.
        holder.binding.switchCheck.isChecked = item.switch == 1
        holder.binding.statusText.text = if (item.switch == 1) "正在接单" else "关闭接单"
        // Only the first item shows the section title
        holder.binding.tvTitle.isGone = holder.position != 0

    }

}
