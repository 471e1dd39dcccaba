/*
 * Shows each string as a label in one of two TextViews, chosen by the edit flag given at
 * construction: edit mode fills tvLabel2, otherwise tvLabel1, and the other view is hidden.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.LayoutItemLableHomeBinding

class LabelAdapter(isEditInfo: Boolean = false): BaseBindingQuickAdapter<String, LayoutItemLableHomeBinding>(LayoutItemLableHomeBinding::inflate) {

    /**
     * Read on every bind, and nothing in this class changes it after construction.
     */
    private var isEdit = isEditInfo

    override fun convert(holder: BindingQuickHolder, item: String) {
        if (isEdit) {
            holder.binding.tvLabel2.text = item
            holder.binding.tvLabel2.visibility = View.VISIBLE
            holder.binding.tvLabel1.visibility = View.GONE
        } else {
            holder.binding.tvLabel1.text = item
            holder.binding.tvLabel1.visibility = View.VISIBLE
            holder.binding.tvLabel2.visibility = View.GONE
        }
    }
}
