/*
 * Renders each filter group as a title above a nested list of options, giving every bound row a
 * new OneArrangementFilterChildAdapter fed with that group's option list. Taps on an option change
 * the isSelected flags of that same list in place and then redraw the child adapter, so the
 * selection state lives in the SkillFilterType items, not in the adapters. Groups with type 1
 * allow one choice; other groups allow up to max choices, with a "不限" entry that excludes the
 * rest.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterType
import app.binding.RecyclerviewItemArrangementBottomBinding

class OneArrangementFilterAdapter :
    BaseBindingQuickAdapter<SkillFilterType, RecyclerviewItemArrangementBottomBinding>(
        RecyclerviewItemArrangementBottomBinding::inflate
    ) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SkillFilterType
    ) {
        // Any failure while binding is only printed, so the row can stay partly bound.
        try {
            holder.binding.tvTitle.text = item.name
            val childAdapter by lazy { OneArrangementFilterChildAdapter() }
            holder.binding.recyclerView.adapter = childAdapter
            childAdapter.setList(item.list)
            // The listener closes over this row's item, so each tap edits the same list that was
            // passed to setList.
            childAdapter.setOnItemClickListener { adapter, view, position ->
                if (item.type == 1) {
                    // Single-choice group: every flag is cleared and then only the tapped option
                    // is set, so exactly one stays selected.
                    for (infos in item.list) {
                        infos.isSelected = false
                    }
                    item.list[position].isSelected = true
                } else {
                    // Tapping "不限" leaves it as the only selected option and clears every other
                    // option.
                    if (item.list[position].name == "不限") {
                        item.list.forEachIndexed { index, infos ->
                            infos.isSelected = position == index
                        }
                    } else {
                        for (infos in item.list) {
                            if (infos.name == "不限") {
                                infos.isSelected = false
                            }
                        }
                        // The count is taken after "不限" was cleared, so only real options count.
                        // For example, with max 2 and two options already on, tapping a third
                        // shows the toast and changes nothing.
                        val selectedNums = item.list.count { it.isSelected }
                        // Deselecting is allowed whatever the count; it can leave nothing
                        // selected, which the check below handles.
                        if (item.list[position].isSelected) {
                            item.list[position].isSelected = false
                        } else {
                            if (selectedNums < item.max) {
                                item.list[position].isSelected = true
                            } else {
                                ToastUtils.showShort("最多只能选择${item.max}项")
                            }
                        }
                        // Fall back to the first option when nothing is selected
                        if (item.list.all { !it.isSelected }) {
                            item.list[0].isSelected = true
                        }
                    }
                }
                // Redraws every child row so each background and text colour matches the updated
                // flags.
                adapter.notifyDataSetChanged()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
