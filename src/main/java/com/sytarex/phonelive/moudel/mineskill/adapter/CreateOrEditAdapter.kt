/*
 * Binds each ListBean into a two-line row: the name as the subtitle, and as the title either the
 * chosen description or a hint asking the user to choose.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewInformationMiddleBinding
import com.sytarex.phonelive.moudel.mineskill.bean.ListBean

class CreateOrEditAdapter :
    BaseBindingQuickAdapter<ListBean, ItemRecyclerviewInformationMiddleBinding>(ItemRecyclerviewInformationMiddleBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: ListBean) {
        holder.binding.subtitleText.text = item.name
        // An empty desc clears the title text so the hint shows; a recycled row could otherwise
        // keep an earlier item's value.
        if (item.desc.isEmpty()) {
            holder.binding.titleText.text = ""
            if (item.name == "平台") {
                holder.binding.titleText.hint = "请选择你的设备类型"
            } else {
                holder.binding.titleText.hint = "请选择你的游戏${item.name}"
            }
        } else {
            holder.binding.titleText.text = item.desc
        }

    }

}
