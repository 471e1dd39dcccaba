/*
 * Shows a list of strings as titled rows inflated through TitleBarBinding.inflateAttach, with a
 * divider above every row except the first.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import android.view.View
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.TitleBarBinding

class CustomBubbleAttachAdapter :
    BaseBindingQuickAdapter<String, TitleBarBinding>(TitleBarBinding::inflateAttach) {

    override fun convert(holder: BindingQuickHolder, item: String) {
        holder.binding.title.text = item
        // Only the first item hides its separator line
        holder.binding.divider.visibility = if (holder.position == 0) View.GONE else View.VISIBLE
    }
}
