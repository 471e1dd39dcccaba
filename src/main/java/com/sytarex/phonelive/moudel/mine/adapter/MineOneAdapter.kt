/*
 * Shows each icon-and-label item as an image plus text in the first mine list layout.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemMineLayout1Binding
import com.sytarex.phonelive.moudel.mine.bean.IvAndTvBean

class MineOneAdapter :
    BaseBindingQuickAdapter<IvAndTvBean, ItemMineLayout1Binding>(ItemMineLayout1Binding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: IvAndTvBean) {
        val binding = holder.binding
        // item.img goes to setImageResource, so it must be a drawable resource id.
        binding.imageView.setImageResource(item.img)
        binding.textView.setText(item.name)
    }
}
