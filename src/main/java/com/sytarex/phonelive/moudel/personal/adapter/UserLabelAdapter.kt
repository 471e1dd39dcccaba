/*
 * Renders string labels as rows of text, each followed by a separator line except the last row.
 */
package com.sytarex.phonelive.moudel.personal.adapter

import android.view.View
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.LayoutItemRecyclerviewUserLabelBinding

class UserLabelAdapter(arr: List<String>) : BaseBindingQuickAdapter<String, LayoutItemRecyclerviewUserLabelBinding>(LayoutItemRecyclerviewUserLabelBinding::inflate) {
    /**
     * Only its size is read, in onBindViewHolder, to find which position is the last row.
     */
    val arrs = arr

    override fun convert(holder: BindingQuickHolder, item: String) {
        holder.binding.tvLabel.text = (item)
    }

    override fun onBindViewHolder(holder: BindingQuickHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // The last label has no separator line after it
        if (i == arrs.size - 1) {
            holder.binding.line.visibility= View.GONE
        } else {
            holder.binding.line.visibility= View.VISIBLE
        }
    }
}
