/*
 * Binds filter groups, each a title plus a nested option list, and handles option taps by changing
 * isSelected on the group's own list in place. Type 1 makes a group single-choice; any other type
 * allows up to max picks, with the entry named "不限" acting as an exclusive choice. After each tap
 * the nested adapter is redrawn in full, and FilterChildAdapter turns each flag into its styling.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewFilterBinding
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterTypeBean

class FilterAdapter : BaseBindingQuickAdapter<SkillFilterTypeBean, ItemRecyclerviewFilterBinding>(
    ItemRecyclerviewFilterBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SkillFilterTypeBean
    ) {
        runCatching {
            holder.binding.run {
                tvTitle.text = item.name
                // A fresh child adapter is made on every bind, so the click listener below always
                // works on the list of the item being bound.
                val childAdapter by lazy { FilterChildAdapter() }
                rvChild.adapter = childAdapter
                childAdapter.setList(item.list)
                childAdapter.setOnItemClickListener { adapter, view, position ->
                    if (item.type == 1) { //单选
                        item.list.forEach {
                            it.isSelected = false
                        }
                        item.list[position].isSelected = true
                    } else {
                        if (item.list[position].name == "不限") {
                            item.list.forEachIndexed { index, skillFilterBean ->
                                skillFilterBean.isSelected = position == index
                            }
                        } else {
                            item.list.forEach {
                                if (it.name == "不限") {
                                    it.isSelected = false
                                }
                            }
                            // Counted after "不限" is cleared; e.g. with max 3 and three options
                            // picked, tapping a fourth gives a count of 3, which fails the check,
                            // so only a toast shows and nothing changes.
                            val selectedCount = item.list.count {
                                it.isSelected
                            }
                            if (item.list[position].isSelected) {
                                item.list[position].isSelected = false
                            } else {
                                if (selectedCount < item.max) {
                                    item.list[position].isSelected = true
                                } else {
                                    ToastUtils.showLong("最多只能选择${item.max}项")
                                }
                            }
                            // Deselecting the last pick falls back to the first entry, so a group
                            // never ends with nothing selected.
                            if (item.list.all { !it.isSelected }) { //如果都没选中，则默认选中第一项
                                item.list[0].isSelected = true
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
