/*
 * Binds each FastGreetContentBean into a single text view whose selected state and text size both
 * follow the item's isSelected flag.
 */
package com.sytarex.phonelive.moudel.material.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ContentTextBinding
import com.sytarex.phonelive.moudel.material.bean.FastGreetContentBean
import com.sytarex.phonelive.utils.setTextSizeDp

class FastGreetContentAdapter :
    BaseBindingQuickAdapter<FastGreetContentBean, ContentTextBinding>(
        ContentTextBinding::inflate
    ) {

    override fun convert(holder: BindingQuickHolder, item: FastGreetContentBean) {
        holder.binding.tvContent.text = item.content
        holder.binding.tvContent.isSelected = item.isSelected
        // Size is written in both branches because holders are reused, so an unselected row would
        // otherwise keep a previous item's 12f size.
        if (item.isSelected) {
            holder.binding.tvContent.setTextSizeDp(12f)
        } else {
            holder.binding.tvContent.setTextSizeDp(10f)
        }
    }
}
